/*
 * Logs the given throwable and then emits null to the collector, so a failure reaches downstream
 * as a null overview instead of being rethrown here.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector

internal class GlucoseMonitorRepositoryImplFetchLogs7(){
    suspend operator fun invoke(collector: FlowCollector<DailyOverviewData?>, e: Throwable) {
        NoomLogger.log(e)
        collector.emit(null)
    }
}
