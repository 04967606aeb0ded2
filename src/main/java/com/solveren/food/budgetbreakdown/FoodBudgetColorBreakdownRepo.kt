/*
 * Exposes the color budget breakdown as a Flow of values.
 */
package com.solveren.food.budgetbreakdown

import kotlinx.coroutines.flow.Flow

interface FoodBudgetColorBreakdownRepo {
  fun budgetColorBreakdown(): Flow<FoodBudgetColorBreakdown>
}
