/*
 * Handles an exception thrown upstream by logging it, wrapped with the date, and then emitting one
 * GenerationErrorOccurred action, so collectors get an action instead of a failure.
 */
package com.solveren.programdelivery

import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class CatchGenerationError(private val forDate: LocalDate) :
    suspend (FlowCollector<GenerationAction>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<GenerationAction>,
        throwable: Throwable,
    ) {
        val flowError = DayTaskGenerationReducerException(forDate, throwable)
        NoomLogger.log(flowError)
        // The action carries the original throwable, not the wrapper.
        flowCollector.emit(GenerationAction.GenerationErrorOccurred(forDate, throwable))
    }
}
