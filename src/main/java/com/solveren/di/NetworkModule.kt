package com.solveren.di

private const val CONTENT_CACHE_SIZE = 10L*1024*1024

private const val API_CACHE_SIZE = 10L*1024*1024

/**
 * Threads the receiver through block once per element; an empty list returns the receiver
 * unchanged.
 */
private inline fun <R, T> R.folding(
    list: List<T>,
    block: R.(T) -> R,
): R = list.fold(this, block)
