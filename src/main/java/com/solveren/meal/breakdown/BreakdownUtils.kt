/*
 * Builds the list of breakdown screens for a day and computes per-color calorie goals. The
 * curriculum configuration decides which optional sodium and carbohydrate screens join the
 * calories screen, which is always present. The color goal scales a calorie budget by the share
 * that the color breakdown gives that food type.
 */
package com.solveren.meal.breakdown

import android.content.Context
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy
import com.solveren.meal.breakdown.model.CaloriesBreakdownScreenStrategy
import com.solveren.meal.breakdown.model.CarbohydratesBreakdownScreenStrategy
import com.solveren.meal.breakdown.model.SodiumBreakdownScreenStrategy
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.system.Clock
import kotlin.math.round

fun CurriculumConfigurationManager.getAvailableBreakdownScreenStrategies(
    dailyCalorieBudget: DailyCalorieBudget,
    foodDay: FoodDay,
    context: Context,
    clock: Clock,
    calorieTrackingModeService: CalorieTrackingModeService,
    calorieBudgetService: CalorieBudgetService,
    nutritionBudgetRepo: NutritionBudgetRepo,
    settingsIntentProvider: SettingsIntentProvider,
    macroBudgetsRepo: MacroBudgetsRepo,
    macroBudgetFeatureFilter: MacroBudgetsFeatureFilter,
    foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
    adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
    calorieBudgetBarAnalytics: CalorieBudgetBarAnalytics,
    parameters: Parameters,
): List<BreakdownScreenStrategy> {
    // Positional destructuring takes the first two components as the sodium and carbs flags, so it
    // depends on the component order of the configuration type.
    val (showSodiumBreakdown, showCarbsBreakdown) = curriculumConfiguration
    val strategyList = mutableListOf<BreakdownScreenStrategy>()
    // The calories strategy is added unconditionally and first, so the list is never empty and
    // calories is always at index 0.
    strategyList += CaloriesBreakdownScreenStrategy(
        context,
        foodDay,
        clock,
        calorieTrackingModeService,
        calorieBudgetService,
        nutritionBudgetRepo,
        settingsIntentProvider,
        macroBudgetsRepo,
        macroBudgetFeatureFilter,
        foodBudgetColorBreakdownRepo,
        adaptiveFoodLoggingRepo,
        calorieBudgetBarAnalytics,
        parameters,
    )
    // Optional screens are appended in a fixed order: sodium before carbohydrates.
    if (showSodiumBreakdown) {
        strategyList += SodiumBreakdownScreenStrategy(context, dailyCalorieBudget, foodDay)
    }
    if (showCarbsBreakdown) {
        strategyList += CarbohydratesBreakdownScreenStrategy(context, dailyCalorieBudget, foodDay)
    }
    return strategyList
}

/**
 * Red reads the breakdown's orange share, and any other type gets ratio 0, which gives a goal of
 * 0. For example, budget 1234 with green 0.3 gives about 370.2, which rounds to 370.
 */
fun getCalorieGoalByFoodType(budget: Int, type: FoodType, breakdown: FoodBudgetColorBreakdown): Int {
    val ratio: Float = when (type) {
        FoodType.Green -> breakdown.green
        FoodType.Red -> breakdown.orange
        FoodType.Yellow -> breakdown.yellow
        else -> 0f
    }
    return round(budget * ratio).toInt()
}
