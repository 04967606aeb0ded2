/*
 * Holds the shared log tag and the monotonic nanosecond clock that every trace stamp comes from.
 */
@file:JvmName("SimpleTraceKt")

package com.solveren.perf

const val TAG = "NoomTrace"

internal fun now(): Long {
    return System.nanoTime()
}
