/*
 * Reports a failure cause to the given collector as an error event instead of rethrowing it.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.FlowCollector

class IntroductionErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<in Event>, cause: Throwable) = with(collector) {
        emit(Event.ErrorOccurred(cause))
    }
}
