/*
 * Packs today's date, the calorie budget figures and both day task lists into one
 * WeighInFeedbackData per call.
 */
package com.solveren.weightgraph

import com.solveren.calorie.NutritionBudget
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate

internal class WeighInFeedbackTransform(
    private val today: LocalDate
) {
    suspend operator fun invoke(
        budget: NutritionBudget.CalorieBudget?,
        weights: List<MealsDayTask>,
        setups: List<WeightDayTask>
    ): WeighInFeedbackData {
        // -1 stands for a missing budget
        return WeighInFeedbackData(
            today,
            budget?.valueRange?.last ?: -1,
            budget?.currentValue ?: -1,
            weights,
            setups
        )
    }
}
