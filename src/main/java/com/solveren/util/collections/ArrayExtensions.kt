package com.solveren.util.collections

fun <T> Array<T>.getCircular(index: Int): T = getCircularOrNull(index)!!

fun <T> Array<T>.getCircularOrNull(index: Int): T? {
    // Indexes wrap both ways: index 7 with size 5 reads element 2, index -1 reads element 4.
    return if (isEmpty()) null else get(((index % size) + size) % size)
}
