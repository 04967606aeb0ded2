/*
 * Provides type-filtered searches, flattening into one set, and last non-null mapping over
 * iterables.
 */
package com.solveren.util.collections

inline fun <reified T> Iterable<*>.containsInstance(): Boolean {
    return when {
        this is Collection && isEmpty() -> false
        else -> this.any { it is T }
    }
}

inline fun <reified R> Iterable<*>.findInstance(): R? {
    return firstOrNull { it is R } as? R
}

fun <T> Iterable<Iterable<T>>.flattenToSet(): Set<T> {
    return buildSet {
        this@flattenToSet.forEach { addAll(it) }
    }
}

fun <T, R : Any> Iterable<T>.lastNotNullOfOrNull(transform: (T) -> R?): R? {
    // The transform still runs on every element, because the last non-null result is only known at
    // the end.
    return asSequence().mapNotNull(transform).lastOrNull()
}
