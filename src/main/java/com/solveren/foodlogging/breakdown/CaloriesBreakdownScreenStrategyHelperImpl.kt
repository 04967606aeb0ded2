/*
 * Supplies the calories breakdown screen strategy for a food day by holding injected services and
 * handing them to a new CaloriesBreakdownScreenStrategy. The services arrive once through the
 * constructor and are shared by every strategy this instance builds, while the food day changes
 * per call. The helper keeps no per-call state.
 */
package com.solveren.foodlogging.breakdown

import android.content.Context
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy
import com.solveren.meal.breakdown.model.CaloriesBreakdownScreenStrategy
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import javax.inject.Inject

/**
 * The twelve dependencies are private vals set once by injection and only forwarded, so a new
 * strategy dependency must be injected here as well.
 */
class CaloriesBreakdownScreenStrategyHelperImpl @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val calorieTrackingModeService: CalorieTrackingModeService,
    private val calorieBudgetService: CalorieBudgetService,
    private val macroBudgetsRepo: MacroBudgetsRepo,
    private val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
    private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
    private val nutritionBudgetRepo: NutritionBudgetRepo,
    private val settingsIntentProvider: SettingsIntentProvider,
    private val parameters: Parameters,
    private val calorieBudgetBarAnalytics: CalorieBudgetBarAnalytics,
    private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
) : CaloriesBreakdownScreenStrategyHelper {

    /**
     * Builds a fresh strategy on each call instead of caching one. Arguments are positional and
     * follow the strategy's parameter order, not this constructor's: macroBudgetsRepo comes after
     * settingsIntentProvider here, and parameters goes last.
     */
    override fun getBreakdownScreenStrategy(foodDay: FoodDay): BreakdownScreenStrategy =
        CaloriesBreakdownScreenStrategy(
            context,
            foodDay,
            clock,
            calorieTrackingModeService,
            calorieBudgetService,
            nutritionBudgetRepo,
            settingsIntentProvider,
            macroBudgetsRepo,
            macroBudgetsFeatureFilter,
            foodBudgetColorBreakdownRepo,
            adaptiveFoodLoggingRepo,
            calorieBudgetBarAnalytics,
            parameters
        )
}
