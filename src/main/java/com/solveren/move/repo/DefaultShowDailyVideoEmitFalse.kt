/*
 * Emits a single false value to the flow collector, unconditionally.
 */
package com.solveren.move.repo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitFalse() {
    emit(false)
}
