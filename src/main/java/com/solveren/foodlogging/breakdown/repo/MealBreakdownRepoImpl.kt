/*
 * Assembles everything the meal breakdown screen shows for one date: four food cells, the list of
 * nutrient-free foods, and optional calorie-bar and protein-tracking states. loadData is the only
 * entry point. It reads the food day and budgets, asks the strategy helper which strategy applies,
 * and normalises untyped entries to Complex. It then passes the entries and strategy down to the
 * cell builders and the nutrient-free builders. The strategy decides how each entry's nutrient
 * count, labels and budgets are worked out. The builders group entries by FoodType and turn each
 * group into progress items.
 */
package com.solveren.foodlogging.breakdown.repo

import androidx.annotation.ColorRes
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.CalorieTrackingMode
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.budgetbreakdown.budgetColorBreakdownBlocking
import com.solveren.food.isAdaptiveFoodLoggingEnabled
import com.solveren.food.ui.FoodColorResolver
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelper
import com.solveren.foodlogging.breakdown.data.BreakdownData
import com.solveren.foodlogging.breakdown.data.BreakdownFood
import com.solveren.foodlogging.breakdown.data.NutrientFreeFood
import com.solveren.foodlogging.mealbreakdown.Body
import com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar
import com.solveren.foodlogging.mealbreakdown.NutrientFreeItem
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.macros.budgetbar.CalorieBarState
import com.solveren.macros.budgetbar.ProteinTrackingState
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.repo.MacroBudgetFeature
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.meal.breakdown.R
import com.solveren.meal.breakdown.getCalorieGoalByFoodType
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy
import com.solveren.meal.breakdown.model.CaloriesBreakdownScreenStrategy
import com.solveren.meal.breakdown.ui.toHeaderIcon
import com.solveren.meal.breakdown.ui.toHeaderTitle
import com.solveren.meal.breakdown.ui.toWarningIcon
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.system.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds the [BreakdownData] shown on the meal breakdown screen.
 */
class MealBreakdownRepoImpl @Inject constructor(
    private val clock: Clock,
    private val foodEntriesTable: FoodEntriesTable,
    private val calorieTrackingModeService: CalorieTrackingModeService,
    private val calorieBudgetService: CalorieBudgetService,
    private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
    private val foodColorResolver: FoodColorResolver,
    private val parameters: Parameters,
    private val curriculumConfigurationManager: CurriculumConfigurationManager,
    private val displayableFoodEntryFactory: DisplayableFoodEntryFactory,
    private val caloriesBreakdownScreenStrategyHelper: CaloriesBreakdownScreenStrategyHelper,
    private val foodDatabaseProvider: FoodDatabaseProvider,
    private val nutritionBudgetRepo: NutritionBudgetRepo,
    private val macrosBudgetsRepo: MacroBudgetsRepo,
    private val macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter
) : MealBreakdownRepo {

    /**
     * Each source is read once through first(), so the result is a snapshot for this date rather
     * than a stream that updates.
     */
    override suspend fun loadData(date: LocalDate): BreakdownData {
        foodDatabaseProvider.masterFoodsDatabase()
        val foodDay = foodEntriesTable.getFoodDay(date)
        val dailyCalorieBudget = calorieBudgetService.calorieBudgetUpdates(date).first()

        // Cells and nutrient-free items are built from the strategy's food day, while the calorie
        // bar below uses the foodDay read here.
        val breakdownScreenStrategy = caloriesBreakdownScreenStrategyHelper.getBreakdownScreenStrategy(foodDay)
        // The factory picks which entries take part in the breakdown, and the map step then fixes
        // up their types.
        val entriesForBreakdown = breakdownScreenStrategy.foodDay.foodEntries
            .let { displayableFoodEntryFactory.getFoodEntriesForBreakdown(it) }
            .map { entry ->
                // Entries without a type are treated as complex foods
                if (entry.foodType == null) {
                    // This sets the type on the entry object itself, so later grouping by FoodType
                    // counts these entries in the Complex cell.
                    entry.foodType = FoodType.Complex
                }
                entry
            }

        // Computed from the same normalised entries as the cells, so a zero-count entry appears
        // here as well as being dropped from its cell's progress items.
        val nutrientFreeFood =
            nutrientFreeItems(breakdownScreenStrategy, entriesForBreakdown)
        val cells = getBreakdownCells(breakdownScreenStrategy, dailyCalorieBudget, entriesForBreakdown)

        val calorieBudget = nutritionBudgetRepo.budget(NutritionBudget.CalorieBudget::class, date)
            .first()

        // transformLatest swaps the raw budgets for the feature-filtered flow for this screen.
        // first() then takes that flow's first filtered list.
        val macroBudgets = macrosBudgetsRepo.budgets(date)
            .transformLatest { macroBudgets ->
                emitAll(macroBudgetsFeatureFilter.filterBudgetsFor(MacroBudgetFeature.MealBreakdownScreen, macroBudgets))
            }
            .first()

        // A protein budget that is not a MinimumTarget is treated as absent, which leaves
        // proteinTrackingState null.
        val proteinBudget = macroBudgets
            .firstOrNull { it.macro == Macro.Protein } as? MacroBudget.MinimumTarget
        // The carbohydrate and fat budgets stay null when not present, and ProteinTrackingState
        // receives them as they are.
        val totalCarbBudget = macroBudgets.firstOrNull { it.macro == Macro.Carbohydrate }
        val fatBudget = macroBudgets.firstOrNull { it.macro == Macro.Fat }

        // Without a calorie budget for the date, the calorie bar state is null.
        val calorieBarState = calorieBudget?.let { budget ->
            CalorieBarState(
                foodDay.totalCalories,
                budget.valueRange,
                budget.type,
                budget.purpose,
                budget.hasManualAdjustment,
                foodDay.foodEntries
            )
        }

        val proteinTrackingState = proteinBudget?.let { ProteinTrackingState(it, totalCarbBudget, fatBudget) }

        // cells always holds exactly four entries, in the order Green, Yellow, Red, then the
        // combined Complex and beverage cell.
        return BreakdownData(cells, nutrientFreeFood, calorieBarState, proteinTrackingState)
    }

    /**
     * One progress item in a cell body, built by createBreakdownItemsBody only for entries whose
     * nutrient count is above zero.
     */
    data class ProgressDetails(
        /** Nutrient count of the food. */
        val nutrientCount: Int,
        /** Resource id of the color of this progress item */
        @ColorRes val colorResId: Int,
        /** Dark color version of [colorResId] */
        @ColorRes val darkColorResId: Int,
        val foodNameLabelText: String,
    )

    /**
     * @param foodType The type of food being represented by this cell.
     * @param foodEntriesForBreakdown A list of food entries for the given [foodType].
     */
    private suspend fun createBreakdownItemsBody(
        foodType: FoodType,
        foodEntriesForBreakdown: List<FoodEntry>,
        breakdownScreenStrategy: BreakdownScreenStrategy
    ): Body.BreakdownItems {
        /**
         * The budget comes from the full list for this type, including entries that are filtered
         * out of the progress items below.
         */
        val nutrientBudget = breakdownScreenStrategy.getNutrientBudget(foodType, foodEntriesForBreakdown)

        /**
         * Entries are put in order by insertion time before being decorated, so the progress items
         * show in the order they were logged.
         */
        val sortedByTimeFoodEntriesForBreakdown =
            foodEntriesForBreakdown.sortedWith(BreakdownScreenCellProgressBar.TIME_INSERTED_COMPARATOR)
        val displayableEntriesForBreakdown =
            displayableFoodEntryFactory.decorateFoodEntries(sortedByTimeFoodEntriesForBreakdown)

        /**
         * zip pairs entries with their decorated forms by position and stops at the shorter list.
         * Example: counts 3, 0 and 2 leave two pairs.
         */
        val countableEntriesForBreakdown = sortedByTimeFoodEntriesForBreakdown
            .zip(displayableEntriesForBreakdown)
            // Exclude any zeros from the list of progress items
            .filter { (foodEntry, _) ->
                breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntry) > 0
            }

        /**
         * The nutrient count is recomputed here for each entry that passed the filter, so every
         * value in the list is positive.
         */
        val progressItems = countableEntriesForBreakdown
            .map { (foodEntry, displayableEntry) ->

                val nutrientCount = breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntry)

                // The colour depends only on foodType, so all items in one body share a colour.
                // Beverage items merged into the other cell keep the Water colour.
                val colorResId = foodColorResolver.color(foodType)
                val darkColorResId = foodColorResolver.darkColor(foodType)

                ProgressDetails(
                    nutrientCount = nutrientCount,
                    colorResId = colorResId,
                    darkColorResId = darkColorResId,
                    foodNameLabelText = breakdownScreenStrategy.getFoodItemLabel(displayableEntry, foodEntry)
                )
            }

        /**
         * The list of progress items is empty when no entry of this type has a positive nutrient
         * count, but the body is still returned.
         */
        return Body.BreakdownItems(foodType, nutrientBudget, progressItems)
    }

    /**
     * Protein info is shown only when adaptive food logging is enabled and the strategy is the
     * calorie-based one.
     */
    private fun shouldShowProteinInfo(parameters: Parameters, breakdownScreenStrategy: BreakdownScreenStrategy): Boolean =
        parameters.isAdaptiveFoodLoggingEnabled() &&
                breakdownScreenStrategy is CaloriesBreakdownScreenStrategy

    private suspend fun shouldShowCaloriesLeftLabel(
        clock: Clock,
        calorieTrackingModeService: CalorieTrackingModeService,
        breakdownScreenStrategy: BreakdownScreenStrategy,
    ): Boolean {
        // The tracking mode is read for the clock's current date, independently of the date passed
        // to loadData.
        val isWeightLossZone =
            calorieTrackingModeService.calorieTrackingMode(clock.date) == CalorieTrackingMode.WeightLossZone
        // The label is hidden in WeightLossZone mode even when the strategy would show a budget.
        return breakdownScreenStrategy.shouldShowBudget() && !isWeightLossZone
    }

    private suspend fun buildRealFoodCells(
        foodEntriesForBreakdown: List<FoodEntry>,
        breakdownScreenStrategy: BreakdownScreenStrategy,
        dailyCalorieBudget: DailyCalorieBudget,
    ): List<BreakdownFood> {
        // The order of this list sets the order of the first three cells. Each type is built one
        // after another because the builders suspend.
        return listOf(FoodType.Green, FoodType.Yellow, FoodType.Red).map { foodType ->
            val foodEntriesForColor = FoodDay.getFoodEntriesByType(
                foodEntriesForBreakdown,
                foodType,
            )
            val color = foodColorResolver.color(foodType)
            val showProteinInfo = shouldShowProteinInfo(parameters, breakdownScreenStrategy)
            val showCaloriesLeftLabel =
                shouldShowCaloriesLeftLabel(clock, calorieTrackingModeService, breakdownScreenStrategy)
            val description = curriculumConfigurationManager.getDescriptionForColor(foodType)
            val proteinInGrams = proteinGrams(foodEntriesForColor)
            // Calories eaten and protein count only this colour's entries, not the whole day.
            val caloriesEaten = FoodDay.getCaloriesForEntries(foodEntriesForColor)
            // The display budget for this colour comes from the daily calorie budget together with
            // the colour breakdown from the repo.
            val caloriesBudgetForDisplay = getCalorieGoalByFoodType(
                dailyCalorieBudget.calorieBudget, foodType, foodBudgetColorBreakdownRepo.budgetColorBreakdownBlocking(),
            )
            // The budget and remaining labels are left to the strategy, so their wording and units
            // depend on the strategy chosen.
            BreakdownFood(
                foodType = foodType,
                colorResId = color,
                subtitleCalories = breakdownScreenStrategy.getBudgetLabelString(foodType, foodEntriesForColor),
                subtitleCaloriesRemaining = breakdownScreenStrategy.getRemainingLabelString(foodType, foodEntriesForColor),
                shouldShowProteinInfo = showProteinInfo,
                shouldShowCaloriesLeftLabel = showCaloriesLeftLabel,
                headerDescription = description,
                consumedProtein = proteinInGrams,
                totalCalories = caloriesEaten,
                colorBudget = caloriesBudgetForDisplay,
                body = createBreakdownItemsBody(foodType, foodEntriesForColor, breakdownScreenStrategy),

                headerIconResId = foodType.toHeaderIcon(),
                headerTitle = foodType.toHeaderTitle(),
                warningIcon = foodType.toWarningIcon()
            )
        }
    }

    /**
     * Builds the fourth cell, which merges Complex entries with Water entries under the Complex
     * type, colour, header and budget.
     */
    private suspend fun buildOtherFoodCell(
        foodEntriesForBreakdown: List<FoodEntry>,
        breakdownScreenStrategy: BreakdownScreenStrategy,
        dailyCalorieBudget: DailyCalorieBudget,
    ): BreakdownFood {
        val foodType = FoodType.Complex
        val complexFoodEntries = FoodDay.getFoodEntriesByType(
            foodEntriesForBreakdown,
            foodType,
        )
        val beverageEntries = FoodDay.getFoodEntriesByType(
            foodEntriesForBreakdown,
            FoodType.Water
        )
        // Complex entries come before beverage entries, and this order carries through to the
        // merged body. Example: 300 kcal of Complex food plus 50 kcal of beverages gives 350.
        val complexFoodAndBeverageEntries = complexFoodEntries + beverageEntries
        val caloriesEaten = FoodDay.getCaloriesForEntries(complexFoodAndBeverageEntries)
        // Unlike the colour cells, this subtitle is always a plain calories string, the remaining
        // label is blank, and the calories-left label is never shown.
        return BreakdownFood(
            foodType = foodType,
            colorResId = foodColorResolver.color(foodType),
            subtitleCalories = breakdownScreenStrategy.context.getString(R.string.log_meal_calories,
                caloriesEaten),
            subtitleCaloriesRemaining = "",
            shouldShowProteinInfo = shouldShowProteinInfo(parameters, breakdownScreenStrategy),
            shouldShowCaloriesLeftLabel = false,
            headerDescription = curriculumConfigurationManager.getDescriptionForColor(foodType),
            consumedProtein = proteinGrams(complexFoodAndBeverageEntries),
            totalCalories = caloriesEaten,
            colorBudget = getCalorieGoalByFoodType(
                dailyCalorieBudget.calorieBudget, foodType, foodBudgetColorBreakdownRepo.budgetColorBreakdownBlocking(),
            ),
            // Complex food and beverage progress items are shown in a single body
            body = run {
                val complexFoodBody =
                    createBreakdownItemsBody(foodType, complexFoodEntries, breakdownScreenStrategy)
                // The beverage body is built separately so its items are sorted and coloured as
                // Water before being merged.
                val beverageBody =
                    createBreakdownItemsBody(FoodType.Water, beverageEntries, breakdownScreenStrategy)
                // copy keeps the Complex food type and nutrient budget of the first body and only
                // appends the beverage items.
                complexFoodBody.copy(
                    breakdownItems = complexFoodBody.breakdownItems + beverageBody.breakdownItems
                )
            },
            headerIconResId = foodType.toHeaderIcon(),
            headerTitle = foodType.toHeaderTitle(),
            warningIcon = foodType.toWarningIcon()
        )
    }

    private suspend fun getBreakdownCells(
        breakdownScreenStrategy: BreakdownScreenStrategy,
        dailyCalorieBudget: DailyCalorieBudget,
        foodEntriesForBreakdown: List<FoodEntry>,
    ): List<BreakdownFood> {
        val cells = buildRealFoodCells(
            foodEntriesForBreakdown = foodEntriesForBreakdown,
            breakdownScreenStrategy = breakdownScreenStrategy,
            dailyCalorieBudget = dailyCalorieBudget)

        val otherFoodCell = buildOtherFoodCell(
            foodEntriesForBreakdown = foodEntriesForBreakdown,
            breakdownScreenStrategy = breakdownScreenStrategy,
            dailyCalorieBudget = dailyCalorieBudget)

        // The other-food cell always comes last.
        return cells + listOf(otherFoodCell)
    }

    /**
     * Returns a list of non-beverage food entries that have no calories/nutrients
     */
    private fun getNutrientFreeFoodEntries(
        foodEntriesForBreakdown: List<FoodEntry>,
        breakdownScreenStrategy: BreakdownScreenStrategy,
    ): List<FoodEntry> {
        // Water entries are left out even at zero count, so only foods with no nutrients land in
        // this section.
        val nutrientFreeEntries = foodEntriesForBreakdown
            .filter { foodEntry ->
                foodEntry.foodType != FoodType.Water
                        && breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntry) == 0
            }
        // Entries are ordered by FoodType's compareTo, with a null type counting as Complex.
        // sortedWith is stable, so entries of the same type keep the order they had.
        return nutrientFreeEntries.sortedWith { foodEntry1, foodEntry2 ->
            (foodEntry1.foodType ?: FoodType.Complex).compareTo(foodEntry2.foodType ?: FoodType.Complex)
        }
    }

    private suspend fun getNutrientFreeItems(
        displayableFoodEntryFactory: DisplayableFoodEntryFactory,
        foodColorResolver: FoodColorResolver,
        nutrientFreeEntries: List<FoodEntry>,
    ): List<NutrientFreeItem> {
        // Decoration is done in one batch so each displayable entry can be matched back to its
        // source by index.
        val displayableEntries = displayableFoodEntryFactory.decorateFoodEntries(nutrientFreeEntries)

        // The index pairs each displayable title with the colour of the original entry's type at
        // the same position.
        return displayableEntries.mapIndexed { mutableListIndex, displayableEntry ->
            val originalEntry = nutrientFreeEntries[mutableListIndex]
            NutrientFreeItem(
                label = displayableEntry.title,
                colorResId = foodColorResolver.color(originalEntry.foodType)
            )
        }
    }

    private suspend fun nutrientFreeItems(
        breakdownScreenStrategy: BreakdownScreenStrategy,
        foodEntriesForBreakdown: List<FoodEntry>,
    ): NutrientFreeFood {
        // The title and description come from the strategy, so this section's header changes with
        // the strategy chosen.
        val headerSubtitleText = breakdownScreenStrategy.descriptionForNutrientFreeFood
        val nutrientFreeItems = getNutrientFreeItems(
            displayableFoodEntryFactory = displayableFoodEntryFactory,
            foodColorResolver = foodColorResolver,
            nutrientFreeEntries = getNutrientFreeFoodEntries(
                foodEntriesForBreakdown, breakdownScreenStrategy,
            )
        )
        // hasNutritionFreeItems is false when no entry qualifies, but the header and an empty body
        // are still returned.
        return NutrientFreeFood(
            title = breakdownScreenStrategy.titleForNutrientFreeFood,
            headerDescriptionText = headerSubtitleText,
            hasNutritionFreeItems = nutrientFreeItems.isNotEmpty(),
            body = Body.NutrientFreeItems(
                items = nutrientFreeItems
            )
        )
    }

    /**
     * The entries' protein total is treated as milligrams and converted to grams. For example,
     * 12500 mg becomes 12.5 g.
     */
    private fun proteinGrams(entries: List<FoodEntry>): Double =
        Measurement(FoodDay.getProteinForEntries(entries).toDouble(), Mass.Milligrams).get(Mass.Grams)
}
