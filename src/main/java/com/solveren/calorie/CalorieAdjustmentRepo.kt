package com.solveren.calorie

import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface CalorieAdjustmentRepo {
    /**
     * Observables for the daily [CalorieAdjustment] on a given date range.
     */
    fun adjustment(inRange: ClosedRange<LocalDate>): Flow<CalorieAdjustment?>

    /**
     * Set a daily [CalorieAdjustment].
     */
    suspend fun set(
        adjustment: CalorieAdjustment,
        isActive: Boolean,
        forDate: LocalDate,
    )

    /**
     * Like set, but also passes programId so the adjustment is stored against that program.
     */
    suspend fun setForProgram(
        adjustment: CalorieAdjustment,
        isActive: Boolean,
        forDate: LocalDate,
        programId: UUID
    )

}
