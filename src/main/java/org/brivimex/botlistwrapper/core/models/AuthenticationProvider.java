/*
 * Looks up a token string for a botlist, keyed by the Botlist implementation class rather than an
 * instance.
 */
package org.brivimex.botlistwrapper.core.models;

public interface AuthenticationProvider {

    String getBotlistToken(Class<? extends Botlist> botlist);
}
