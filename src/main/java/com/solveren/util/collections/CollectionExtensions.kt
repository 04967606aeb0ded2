/*
 * Picks a random element, but returns null instead of throwing when empty.
 */
package com.solveren.util.collections

fun <T> Collection<T>.randomOrNull(): T? {
    return if (isEmpty()) null else random()
}
