/*
 * Builds the green, yellow and red calorie breakdown for the selected program date. It loads that
 * day's entries and lets the helper choose a breakdown strategy. Then, for each color, it sums the
 * matching entries' calories and asks the strategy for the budget, reporting both in kilocalories.
 */
package com.solveren.foodlogging.breakdown.repo

import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.food.FoodType
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelper
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.macros.model.FoodColor
import com.solveren.macros.model.FoodColorBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.program.ProgramDateProvider
import javax.inject.Inject

class FoodColorBreakdownRepoImpl @Inject constructor(
    private val calorieBreakdownScreenStrategyHelper: CaloriesBreakdownScreenStrategyHelper,
    private val foodEntriesTable: FoodEntriesTable,
    private val programDateProvider: ProgramDateProvider,
    private val displayableFoodEntryFactory: DisplayableFoodEntryFactory,
) : FoodColorBreakdownRepo {
    override suspend fun getColorBreakdown(): List<FoodColorBudget> {
        val foodDay = foodEntriesTable.getFoodDay(programDateProvider.selectedDate)
        val strategy = calorieBreakdownScreenStrategyHelper.getBreakdownScreenStrategy(foodDay)
        // Entries come from the strategy's food day, not directly from the day loaded above.
        val rawEntries = displayableFoodEntryFactory.getFoodEntriesForBreakdown(strategy.foodDay.foodEntries)
        // The output always has three items, ordered Green, Yellow, Red.
        return listOf(
            FoodType.Green,
            FoodType.Yellow,
            FoodType.Red,
        ).map { foodType ->
            val entries = FoodDay.getFoodEntriesByType(rawEntries, foodType)
            val calories = FoodDay.getCaloriesForEntries(entries)
            // The strategy computes the budget from the food type and its filtered entries.
            val budget = strategy.getNutrientBudget(foodType, entries)
            FoodColorBudget(
                when (foodType) {
                    FoodType.Green -> FoodColor.Green
                    FoodType.Yellow -> FoodColor.Yellow
                    FoodType.Red -> FoodColor.Red
                    // Only Green, Yellow and Red reach this when; the Water and Complex branches
                    // keep it exhaustive.
                    FoodType.Water -> FoodColor.Water
                    FoodType.Complex -> FoodColor.Complex
                },
                Measurement(calories.toDouble(), Energy.KiloCalories),
                Measurement(budget.toDouble(), Energy.KiloCalories),
            )
        }
    }
}
