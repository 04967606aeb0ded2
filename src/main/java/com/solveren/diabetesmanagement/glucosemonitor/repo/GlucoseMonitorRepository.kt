/*
 * Declares the repository contract for saving glucose logs and reading them back as flows of
 * single-day or whole-period overview data.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.diabetesmanagement.glucosemonitor.model.BloodGlucoseLog
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface GlucoseMonitorRepository {
    suspend fun log(log: BloodGlucoseLog)
    /**
     * Unlike log, this is not a suspend function, so callers can use it outside a coroutine.
     */
    fun enqueueLog(log: BloodGlucoseLog)
    fun enqueueLogs(logs: List<BloodGlucoseLog>)
    fun getLogsForDay(localDate: LocalDate): Flow<DailyOverviewData>
    fun getLogsForPeriod(period: BloodGlucoseOverviewPeriod, lastDate: LocalDate): Flow<PeriodOverviewData>
}
