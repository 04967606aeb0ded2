/*
 * Answers every breakdown query for calories from three lazily loaded values: the day's calorie
 * budget, the colour breakdown and the adaptive logging flag. calorieGoal combines the first two
 * through getCalorieGoalByFoodType. The budget label, the remaining label and getNutrientBudget
 * all go through calorieGoal, so the first of those calls triggers both loads. The budget bar is
 * built separately by BudgetBarFactory from the injected repos and does not use these values.
 */
package com.solveren.meal.breakdown.model

import android.content.Context
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.DisplayableFoodEntry
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.macros.budgetbar.BudgetBarFactory
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.meal.breakdown.R
import com.solveren.meal.breakdown.getCalorieGoalByFoodType
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Calorie view of the breakdown screen, the only one that shows a goal: each food colour's share
 * of the day's calorie budget. The budget, the colour shares and the protein setting are read
 * once, on first use.
 */
class CaloriesBreakdownScreenStrategy(
    context: Context,
    foodDay: FoodDay,
    private val clock: Clock,
    private val calorieTrackingModeService: CalorieTrackingModeService,
    private val calorieBudgetService: CalorieBudgetService,
    private val nutritionBudgetRepo: NutritionBudgetRepo,
    private val settingsIntentProvider: SettingsIntentProvider,
    private val macroBudgetsRepo: MacroBudgetsRepo,
    private val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
    private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
    private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
    private val calorieBudgetBarAnalytics: CalorieBudgetBarAnalytics,
    private val parameters: Parameters,
) : BreakdownScreenStrategy(context, foodDay) {

    private val dailyCalorieBudget: Int by lazy {
        // The food day's date is turned into a LocalDate in the date's own time zone rather than
        // the device default, so the budget is looked up for the calendar day the food day holds.
        val date = foodDay.date.let { LocalDateTime.ofInstant(it.toInstant(), it.timeZone.toZoneId()).toLocalDate() }
        calorieBudgetService.calorieBudgetUpdatesBlocking(date).calorieBudget
    }

    /**
     * first() takes only the first value the flow emits, and runBlocking holds the calling thread
     * until it arrives. Later emissions are not seen by this instance, and a flow that completes
     * without emitting makes first() throw NoSuchElementException.
     */
    private val colorBreakdown by lazy { runBlocking { foodBudgetColorBreakdownRepo.budgetColorBreakdown().first() } }

    /**
     * Read the same way, and only by getFoodItemLabel, so a screen that never asks for an item
     * label never loads it.
     */
    private val isAdaptiveFoodLoggingEnabled by lazy {
        runBlocking { adaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first() }
    }

    override fun getBudgetBar(): BudgetBarFactory.BudgetBar =
        BudgetBarFactory.createCalorieBudgetBar(
            context,
            foodDay,
            nutritionBudgetRepo,
            settingsIntentProvider,
            macroBudgetsRepo,
            macroBudgetsFeatureFilter,
            calorieBudgetBarAnalytics,
        )

    /**
     * The logged calories against the colour's goal, e.g. 320 of 500.
     */
    override fun getBudgetLabelString(foodType: FoodType, foodEntries: List<FoodEntry>): String =
        context.getString(R.string.breakdown_cal_budget, FoodDay.getCaloriesForEntries(foodEntries), calorieGoal(foodType))

    /**
     * With a goal of 500, logging 320 gives 180 and the left string. Logging 620 gives -120, which
     * is negated so the over string shows 120. Landing exactly on the goal counts as left, with 0.
     */
    override fun getRemainingLabelString(foodType: FoodType, foodEntries: List<FoodEntry>): String {
        val caloriesLeft = calorieGoal(foodType) - FoodDay.getCaloriesForEntries(foodEntries)
        return if (caloriesLeft >= 0) {
            context.getString(R.string.breakdown_cal_left, caloriesLeft)
        } else {
            context.getString(R.string.breakdown_cal_over, -caloriesLeft)
        }
    }

    override fun getDescriptionForNutrientFreeFood(): String =
        context.getString(R.string.calorie_free_food_description)

    override fun getFoodItemLabel(foodEntry: DisplayableFoodEntry, selectedFoodEntry: FoodEntry): String =
        createCaloriesBreakdownLabel(context, selectedFoodEntry, foodEntry, isAdaptiveFoodLoggingEnabled).toString()

    /**
     * Returns the colour's goal, not the logged total that the carbohydrate and sodium strategies
     * return.
     */
    override fun getNutrientBudget(foodType: FoodType, foodEntries: List<FoodEntry>): Int = calorieGoal(foodType)

    override fun getNutrientCountForFoodEntry(foodEntry: FoodEntry): Int = foodEntry.caloriesForFoodEntry

    override fun getTitleForNutrientFreeFood(): String = context.getString(R.string.calorie_free_food_title)

    /**
     * Uses the same title for narrow and wide layouts; the string lives in the calorie module's
     * resources.
     */
    override fun getTitleLabelStringId(isNarrowView: Boolean): Int = com.solveren.calorie.R.string.budget_bar_title_calories

    override fun shouldShowBudget(): Boolean = true

    private fun calorieGoal(foodType: FoodType): Int =
        getCalorieGoalByFoodType(dailyCalorieBudget, foodType, colorBreakdown)
}
