/*
 * Builds the Compose content for meal breakdown cells: a per-food-type cell with calorie
 * subtitles, optional protein, a progress body and a calories-left or calories-over label, and a
 * cell listing entries that carry no nutrients. Both setup functions load the day's breakdown
 * entries through the factory, blocking the calling thread with runBlocking, and only then call
 * setContent, so the composition works on data already in hand. The label is built by
 * caloriesLeftLabel, which first asks shouldShowCaloriesLeftLabel whether to show it and then
 * compares the type's calorie goal from the color budget breakdown with what was consumed.
 */
package com.solveren.foodlogging.mealbreakdown

import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.calorie.CalorieTrackingMode
import com.solveren.calorie.CalorieTrackingModeService
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.budgetbreakdown.budgetColorBreakdownBlocking
import com.solveren.food.ui.FoodColorResolver
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory
import com.solveren.macros.ui.displayMacroFormat
import com.solveren.meal.breakdown.R
import com.solveren.meal.breakdown.getCalorieGoalByFoodType
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy
import com.solveren.meal.breakdown.ui.toHeaderIcon
import com.solveren.meal.breakdown.ui.toHeaderTitle
import com.solveren.meal.breakdown.ui.toWarningIcon
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.system.Clock
import kotlinx.coroutines.runBlocking

object BreakdownCellUtils {

    /**
     * Fills this view with the cell for one food type, using only that type's entries for the
     * header, body and label.
     */
    fun ComposeView.setupColorBreakdownCell(
        clock: Clock,
        calorieTrackingModeService: CalorieTrackingModeService,
        displayableFoodEntryFactory: DisplayableFoodEntryFactory,
        foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
        foodColorResolver: FoodColorResolver,
        dailyCalorieBudget: DailyCalorieBudget,
        foodType: FoodType,
        breakdownScreenStrategy: BreakdownScreenStrategy,
        shouldShowProteinInfo: Boolean,
    ) {
        // runBlocking holds whatever thread calls this until the factory returns, so both lookups
        // finish before setContent runs.
        val foodEntriesForBreakdown = run {
            val foodEntries = breakdownScreenStrategy.foodDay.foodEntries
            runBlocking { displayableFoodEntryFactory.getFoodEntriesForBreakdown(foodEntries) }
        }
        // This type-filtered list, not the whole day, feeds the protein total, the subtitles, the
        // progress body and the label.
        val foodEntriesByType =
            FoodDay.getFoodEntriesByType(foodEntriesForBreakdown, foodType)
        val displayableFoodEntries = runBlocking {
            displayableFoodEntryFactory.decorateFoodEntries(foodEntriesByType)
        }

        setContent {
            val protein = proteinGrams(foodEntriesByType)
            // The formatted string is kept across recompositions and rebuilt only when the
            // computed grams differ from the remembered key.
            val protein_value = remember(protein) {
                mutableStateOf(proteinGrams(foodEntriesByType).displayMacroFormat())
            }

            // The variant is the only part that shouldShowProteinInfo controls; consumedProtein is
            // filled in either way.
            val header = Header(
                variant = if (shouldShowProteinInfo) Variant.CaloriesAndProtein else Variant.Calories,
                iconResId = foodType.toHeaderIcon(),
                colorResId = foodColorResolver.color(foodType),
                title = context.getString(foodType.toHeaderTitle()),
                subtitleCalories = breakdownScreenStrategy.getBudgetLabelString(foodType, foodEntriesByType),
                subtitleCaloriesRemaining = breakdownScreenStrategy.getRemainingLabelString(foodType, foodEntriesByType),
                consumedProtein = protein_value.value,
                description = CurriculumConfigurationManager
                    .get(context)
                    .getDescriptionForColor(foodType)
            )

            val body = Body.Progress(
                entries = foodEntriesByType,
                decoratedFoodEntries = displayableFoodEntries,
                foodType = foodType,
                breakdownScreenStrategy = breakdownScreenStrategy
            )

            val calorieBudget = dailyCalorieBudget.calorieBudget

            // Passing the filtered entries as foodEntriesForBreakdown makes the consumed calories
            // per type; a null result leaves the cell without a label.
            val caloriesLeftLabel = BreakdownCellUtils.caloriesLeftLabel(
                resources = context.resources,
                clock = clock,
                calorieTrackingModeService = calorieTrackingModeService,
                breakdownScreenStrategy = breakdownScreenStrategy,
                calorieBudget = calorieBudget,
                foodType = foodType,
                foodEntriesForBreakdown = foodEntriesByType,
                foodBudgetColorBreakdownRepo = foodBudgetColorBreakdownRepo,
                foodColorResolver = foodColorResolver
            )

            BreakdownCell(
                header = header,
                body = body,
                label = caloriesLeftLabel
            )
        }
    }

    /**
     * Fills this view with a cell listing entries whose nutrient count is zero, or hides the view
     * when there are none.
     */
    fun ComposeView.setupNutrientFreeBreakdownCell(
        displayableFoodEntryFactory: DisplayableFoodEntryFactory,
        breakdownScreenStrategy: BreakdownScreenStrategy,
        foodColorResolver: FoodColorResolver,
    ) {

        val foodEntriesForBreakdown = run {
            val foodEntries = breakdownScreenStrategy.foodDay.foodEntries
            runBlocking { displayableFoodEntryFactory.getFoodEntriesForBreakdown(foodEntries) }
        }

        val nutrientFreeFoodEntries =
            getNutrientFreeFoodEntries(foodEntriesForBreakdown, breakdownScreenStrategy)

        // On the empty path no content is set, and on the non-empty path visibility is not
        // touched, so a view hidden earlier stays hidden.
        if (nutrientFreeFoodEntries.isEmpty()) {
            visibility = View.GONE
            return
        }

        val descriptionText =
            breakdownScreenStrategy.getDescriptionForNutrientFreeFood()
        val nutrientFreeItems = getNutrientFreeItems(
            displayableFoodEntryFactory,
            foodColorResolver,
            nutrientFreeFoodEntries,
        )

        setContent {
            // This header has a fixed icon and colour, no calorie subtitles and a constant protein
            // text, because the listed entries have no nutrients to report.
            val header = Header(
                variant = Variant.Calories,
                iconResId = R.drawable.breakdown_icon_nutrient_free,
                colorResId = com.solveren.android.R.color.pbr,
                title = breakdownScreenStrategy.getTitleForNutrientFreeFood(),
                subtitleCalories = null,
                subtitleCaloriesRemaining = null,
                consumedProtein = "0.0",
                description = descriptionText
            )
            BreakdownCell(
                header = header,
                body = Body.NutrientFreeItems(nutrientFreeItems),
                label = null
            )
        }
    }

    /**
     * Keeps entries that are not Water and for which the strategy reports exactly zero nutrients,
     * then orders them by food type.
     */
    private fun getNutrientFreeFoodEntries(
        foodEntriesForBreakdown: List<FoodEntry>,
        breakdownScreenStrategy: BreakdownScreenStrategy,
    ): List<FoodEntry> {
        val nutrientFreeFoodEntries = ArrayList<FoodEntry>()
        for (foodEntry in foodEntriesForBreakdown) {
            if (foodEntry.foodType != FoodType.Water) {
                val nutrientCount =
                    breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntry)
                if (nutrientCount == 0) {
                    nutrientFreeFoodEntries.add(foodEntry)
                }
            }
        }
        // sortWith is stable, so entries of the same type keep their logged order; a null entry or
        // null type is treated as Complex, and order follows FoodType's own compareTo.
        nutrientFreeFoodEntries.sortWith(
            object : Comparator<FoodEntry?> {
                override fun compare(lhs: FoodEntry?, rhs: FoodEntry?): Int {
                    val lhsFoodType = if (lhs?.foodType != null)
                        lhs.foodType
                    else
                        FoodType.Complex
                    val rhsFoodType = if (rhs?.foodType != null)
                        rhs.foodType
                    else
                        FoodType.Complex
                    return lhsFoodType.compareTo(rhsFoodType)
                }
            })
        return nutrientFreeFoodEntries
    }

    /**
     * Pairs each decorated entry with its source entry by index, so this depends on
     * decorateFoodEntries returning results in input order; the loop runs over the decorated
     * list's indices.
     */
    private fun getNutrientFreeItems(
        displayableFoodEntryFactory: DisplayableFoodEntryFactory,
        foodColorResolver: FoodColorResolver,
        nutrientFreeFoodEntries: List<FoodEntry>,
    ): List<NutrientFreeItem> {
        val displayableFoodEntries = runBlocking {
            displayableFoodEntryFactory.decorateFoodEntries(nutrientFreeFoodEntries)
        }

        val items = ArrayList<NutrientFreeItem>()
        for (i in displayableFoodEntries.indices) {
            val displayableFoodEntry = displayableFoodEntries[i]
            val foodEntry = nutrientFreeFoodEntries[i]
            items.add(
                NutrientFreeItem(
                    displayableFoodEntry.title,
                    foodColorResolver.color(foodEntry.foodType),
                )
            )
        }

        return items
    }

    /**
     * Entry protein is summed in milligrams and converted, e.g. 25,500 mg gives 25.5 g.
     */
    internal fun proteinGrams(entries: List<FoodEntry>): Double {
        val protein_mass = FoodDay.getProteinForEntries(entries)
        return Measurement(protein_mass.toDouble(), Mass.Milligrams).get(Mass.Grams)
    }

    /**
     * The label is hidden when the tracking mode for the clock's date is WeightLossZone, or when
     * the strategy says not to show the budget.
     */
    private fun shouldShowCaloriesLeftLabel(
        clock: Clock,
        calorieTrackingModeService: CalorieTrackingModeService,
        breakdownScreenStrategy: BreakdownScreenStrategy,
    ): Boolean {
        val isEventsMode =
            calorieTrackingModeService.calorieTrackingModeBlocking(clock.date) == CalorieTrackingMode.WeightLossZone
        return breakdownScreenStrategy.shouldShowBudget() && !isEventsMode
    }

    internal fun caloriesLeftLabel(
        resources: Resources,
        clock: Clock,
        calorieTrackingModeService: CalorieTrackingModeService,
        breakdownScreenStrategy: BreakdownScreenStrategy,
        calorieBudget: Int,
        foodType: FoodType,
        foodEntriesForBreakdown: List<FoodEntry>,
        foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
        foodColorResolver: FoodColorResolver,
    ): CaloriesLeftLabel? {
        // Returning early here also skips the blocking breakdown lookup below.
        if (!shouldShowCaloriesLeftLabel(
                clock,
                calorieTrackingModeService,
                breakdownScreenStrategy,
            )
        ) return null

        // Blocks until the color budget breakdown is available; getCalorieGoalByFoodType uses it
        // to split calorieBudget across food types.
        val foodBudgetColorBreakdown = foodBudgetColorBreakdownRepo.budgetColorBreakdownBlocking()
        val caloriesConsumedPerCategory =
            FoodDay.getCaloriesForEntries(foodEntriesForBreakdown)
        // Goal minus consumed: with a goal of 600 and 450 consumed this is 150, giving the
        // cal-left text; with 700 consumed it is -100.
        val caloriesLeftPerCategory =
            getCalorieGoalByFoodType(
                calorieBudget,
                foodType,
                foodBudgetColorBreakdown
            ) - caloriesConsumedPerCategory
        val text: String
        val warningIconResId: Int?

        if (caloriesLeftPerCategory >= 0) {
            warningIconResId = null
            text = String.format(
                resources.getString(R.string.breakdown_cal_left),
                caloriesLeftPerCategory
            )
        } else {
            // Over budget shows the type's warning icon, and the negated value keeps the text
            // positive, so -100 is shown as 100 over.
            warningIconResId = foodType.toWarningIcon()
            text = String.format(
                resources.getString(R.string.breakdown_cal_over),
                -caloriesLeftPerCategory
            )
        }

        // The label colour matches the food type's colour whatever the branch.
        return CaloriesLeftLabel(
            text = text,
            colorResId = foodColorResolver.color(foodType),
            iconResId = warningIconResId
        )
    }
}
