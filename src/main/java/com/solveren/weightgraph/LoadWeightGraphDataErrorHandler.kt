/*
 * Emits the throwable to this collector inside an ErrorOccurred event.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Event>.emitLoadWeightGraphDataError(throwable: Throwable) = emit(Event.ErrorOccurred(throwable))
