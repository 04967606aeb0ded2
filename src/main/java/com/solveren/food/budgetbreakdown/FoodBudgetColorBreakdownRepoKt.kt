@file:JvmName("FoodBudgetColorBreakdownRepoKt")

package com.solveren.food.budgetbreakdown

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the first emission; throws if the flow completes empty.
 */
fun FoodBudgetColorBreakdownRepo.budgetColorBreakdownBlocking(): FoodBudgetColorBreakdown = runBlocking {
  budgetColorBreakdown().first()
}

internal const val MAX_PERCENT = 100
/**
 * The maximum deviation we're prepared to tolerate before a sum of [FoodBudgetColorBreakdown]
 * breakdowns are considered incorrect.
 */
internal const val DELTA = 0.00001
