/*
 * Treats an Iterable as a Collection by casting, not copying.
 */
package com.github.davidmoten.guavamini;

import java.util.Collection;

public abstract class Collections2 {
    static <T> Collection<T> cast(Iterable<T> iterable) {
        // A non-Collection argument throws ClassCastException here; null passes through.
        return (Collection) iterable;
    }
}
