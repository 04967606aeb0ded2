/*
 * Fails the flow with FlowTimeoutException unless a non-null item arrives before timeout; a timer
 * emitting false then true is combined with the source's latest non-null value, seeded with null.
 */
package com.solveren.util.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce

/**
 * Throws [FlowTimeoutException] if this flow has not emitted a non-null item within [timeout].
 */
fun <T> Flow<T?>.timeoutFirstItem(timeout: Duration) = combine(flow {
    emit(false)
    delay(timeout)
    emit(true)
}, onStart<T?> { emit(null) }.runningReduce { last, value -> value ?: last }) { timedOut, value ->
    when {
        // Throws only if the timer has fired before any non-null value arrived.
        timedOut && value == null -> throw FlowTimeoutException("Flow timed out after $timeout")
        else -> value
    }
}.filterNotNull().distinctUntilChanged()
