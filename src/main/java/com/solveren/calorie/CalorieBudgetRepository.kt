package com.solveren.calorie

import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

/**
 * The single-date overload emits one budget at a time, null until one is stored for the date,
 * and the range overload emits lists.
 */
interface CalorieBudgetRepository {
    fun calorieBudgetUpdates(date: LocalDate): Flow<DailyCalorieBudget?>
    fun calorieBudgetUpdates(range: ClosedRange<LocalDate>): Flow<List<DailyCalorieBudget>>

    suspend fun upsert(calorieBudget: DailyCalorieBudget)
}
