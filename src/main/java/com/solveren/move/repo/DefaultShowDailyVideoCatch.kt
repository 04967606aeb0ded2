package com.solveren.move.repo

import kotlinx.coroutines.flow.FlowCollector

/** Falls back to not showing the daily video when reading the preference fails. */
internal suspend fun FlowCollector<Boolean>.emitFalseOnError(exception: Throwable) {
    // The exception is ignored, so every failure yields the same false value.
    emit(false)
}
