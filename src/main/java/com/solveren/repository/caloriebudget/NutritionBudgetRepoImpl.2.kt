package com.solveren.repository.caloriebudget

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.calorie.NutritionBudget

/**
 * Carb budget is widened this many grams each way: budget 200 gives 185..215.
 */
private const val CARB_BUDGET_RANGE = 15

private val RECOMMENDED_POTASSIUM_MG_PER_DAY = 2000..2700
private val RECOMMENDED_FIBER_G_PER_DAY = 20..40

internal fun carbohydrateBudgetFor(
    calorieBudget: Int,
    day: FoodDay
) = NutritionBudget.CarbohydratesBudget(
    g = day.totalCarbohydrates,
    budgetG = day
        .getNutrientBudgetCalculator(calorieBudget)
        .carbohydrateBudget
        .let { budget -> (budget - CARB_BUDGET_RANGE)..(budget + CARB_BUDGET_RANGE) }
)

/**
 * Fiber is logged in mg but budgeted in grams: 25000 mg counts as 25.
 */
internal fun fiberBudgetFor(
    day: FoodDay
) = NutritionBudget.FiberBudget(
    g = day
        .consumedFiberMg
        .div(1000),
    budgetG = RECOMMENDED_FIBER_G_PER_DAY
)

internal fun potassiumBudgetFor(
    day: FoodDay
) = NutritionBudget.PotassiumBudget(
    mg = day.consumedPotassiumMg,
    budgetMg = RECOMMENDED_POTASSIUM_MG_PER_DAY
)

/**
 * Sodium has only an upper limit, so the range starts at zero.
 */
internal fun sodiumBudgetFor(
    calorieBudget: Int,
    day: FoodDay
) = NutritionBudget.SodiumBudget(
    mg = day.totalSodium,
    budgetMg = 0..day.getNutrientBudgetCalculator(calorieBudget).sodiumBudget
)
