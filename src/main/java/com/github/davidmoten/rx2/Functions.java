/*
 * Builds rx functions that ignore their input and return one captured value.
 */
package com.github.davidmoten.rx2;

import io.reactivex.functions.Function;

public abstract class Functions {
    /**
     * Each call makes a new instance; apply returns that same reference, null included, for every
     * argument.
     */
    public static <T> Function<Object, T> constant(final T value) {
        return new Function<Object, T>() {
            @Override
            public T apply(Object o) throws Exception {
                return value;
            }
        };
    }
}
