/*
 * Declares one no-argument post operation that returns nothing, so implementations report failure
 * by other means.
 */
package org.brivimex.botlistwrapper;

public interface BotlistWrapper {

    void post();
}
