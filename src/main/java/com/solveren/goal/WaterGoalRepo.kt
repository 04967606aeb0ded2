/*
 * Stores and reads a WaterGoal per date; reading may yield null.
 */
package com.solveren.goal

import java.time.LocalDate

interface WaterGoalRepo {
    suspend fun updateWaterGoal(goal: WaterGoal, forDate: LocalDate)
    suspend fun waterGoal(forDate: LocalDate): WaterGoal?
}
