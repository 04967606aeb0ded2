/*
 * Forwards every Result to the wrapped collector unchanged. When the Result is a failure, its
 * exception is logged first, and successes are forwarded without logging.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.logger.NoomLogger
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMap3Collector<T>(
    private val collector: FlowCollector<Result<T>>, ) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.run { NoomLogger.log(this) }
        collector.emit(value)
    }
}
