/*
 * Fallback split of 30, 45 and 25 percent, used unless the protein split applies.
 */
@file:JvmName("FoodBudgetColorColorBreakdownRepoImplKt")

package com.solveren.food.budgetbreakdown

internal val defaultBreakdown = FoodBudgetColorBreakdown(
  green = 0.3f, yellow = 0.45f, orange = 0.25f
)
