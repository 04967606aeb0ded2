/*
 * Error handler for period-overview flows: it logs the throwable, then emits null and does not
 * rethrow.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.logger.NoomLogger

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PeriodOverviewData?>.logsForPeriodError(e: Throwable) {
    NoomLogger.log(e)
    emit(null)
}
