/*
 * Pairs each value a flow emits with the value emitted before it.
 */
package com.solveren.util.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan

/**
 * The null-to-null seed is dropped by mapNotNull, and so is any null value; for example 1, null, 2
 * yields Patch(null, 1) and Patch(null, 2).
 */
fun <T> Flow<T>.previousAndCurrent(): Flow<Patch<T>> =
    scan<T, Pair<T?, T?>>(null to null) { previousAndCurrent, current -> previousAndCurrent.second to current }
        .mapNotNull { (previous, current) -> current?.let { Patch(previous, it) } }
