package org.brivimex.botlistwrapper.util;

/**
 * <h1>Producer</h1>
 * A functional interface that produces a value
 *
 * @param <T> The type to produce
 */
@FunctionalInterface
public interface Producer<T> {

    /**
     * Takes no input, so the value comes from the implementation's own state.
     */
    T produce();
}
