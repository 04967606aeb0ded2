/*
 * Turns budget-bar views into analytics events, sending one event per call through the injected
 * client. The macros call converts gram amounts to whole numbers. The meal call reduces food
 * entries to an ordered list of meal-slot labels with no repeats.
 */
package com.solveren.macros.budgetbar

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.timeslot.TimeSlot
import javax.inject.Inject

/**
 * [CalorieBudgetBarAnalytics] implementation.
 */
class CalorieBudgetBarAnalyticsImpl @Inject constructor(
    private val analytics: InternalAnalyticsClient
) : CalorieBudgetBarAnalytics {

    override fun trackMacrosMealAnalysisViewed(
        proteinBudget: MacroBudget.MinimumTarget,
        carbBudget: MacroBudget?,
        fatBudget: MacroBudget?
    ) {
        // Grams pass through Long before Int, so fractions are dropped toward zero. A null carb or
        // fat budget sends null for that field. Protein sends both consumption and target, while
        // carbs and fat send only consumption.
        analytics.track(
            AppEventProto.EventType.MacrosMealAnalysisViewed(
                MacrosMealAnalysisViewedProto(
                    proteinBudget.consumption.get(Mass.Grams).toLong().toInt(),
                    proteinBudget.target.get(Mass.Grams).toLong().toInt(),
                    carbBudget?.consumption?.get(Mass.Grams)?.toLong()?.toInt(),
                    fatBudget?.consumption?.get(Mass.Grams)?.toLong()?.toInt()
                )
            )
        )
    }

    override fun trackMealAnalysisViewed(entries: List<FoodEntry>) {
        // Sorting by localOrder before mapping and distinct yields labels in slot order, each
        // once. For example, slots Dinner, Breakfast, Dinner give two labels. Empty entries send
        // an empty list.
        val allLoggedMeals =
            entries
                .asSequence()
                .map { it.timeSlot }
                .sortedBy(TimeSlot::localOrder)
                .map(::toAnalyticsValue)
                .distinct()
                .toList()
        analytics.track(
            AppEventProto.EventType.MealAnalysisViewed(
                MealAnalysisViewedProto(allLoggedMeals)
            )
        )
    }

    /**
     * The when is an expression with no else, so a new TimeSlot subtype needs its own branch here.
     */
    private fun toAnalyticsValue(timeslot: TimeSlot): String =
        when (timeslot) {
            is TimeSlot.MealTimeSlot.Breakfast -> "breakfast"
            is TimeSlot.MealTimeSlot.Lunch -> "lunch"
            is TimeSlot.MealTimeSlot.Dinner -> "dinner"
            is TimeSlot.SnackTimeSlot.MorningSnack -> "morning_snack"
            is TimeSlot.SnackTimeSlot.AfternoonSnack -> "afternoon_snack"
            is TimeSlot.SnackTimeSlot.EveningSnack -> "evening_snack"
        }
}
