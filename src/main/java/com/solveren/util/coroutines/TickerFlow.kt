package com.solveren.util.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emit a value every [period] after waiting for [initialDelay].
 */
@Suppress("FunctionName")
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    // Each delay starts after the collector finishes handling the last tick, so a slow collector
    // stretches the interval.
    delay(initialDelay)
    emit(Unit)
    while (true) {
        delay(period)
        emit(Unit)
    }
}
