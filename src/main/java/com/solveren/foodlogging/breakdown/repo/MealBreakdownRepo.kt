/*
 * Contract for loading meal breakdown data for a given date.
 */
package com.solveren.foodlogging.breakdown.repo

import com.solveren.foodlogging.breakdown.data.BreakdownData
import java.time.LocalDate

interface MealBreakdownRepo {
    suspend fun loadData(date: LocalDate): BreakdownData
}
