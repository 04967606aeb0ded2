/*
 * Maps each element, in index order, into a new array of the same size.
 */
package com.solveren.util

inline fun <T, reified R> Array<T>.mapArray(block: (T) -> R): Array<R> = Array(size) { index -> block(this[index]) }
