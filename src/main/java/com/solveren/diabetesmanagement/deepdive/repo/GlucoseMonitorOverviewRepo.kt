/*
 * Supplies a date's overview items as a flow of item lists.
 */
package com.solveren.diabetesmanagement.deepdive.repo

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface GlucoseMonitorOverviewRepo {
    suspend fun getTimelineData(date: LocalDate): Flow<List<OverviewItems>>
}
