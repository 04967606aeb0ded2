/*
 * Defines the feedback cases that can follow a food log. Each case carries a ranking, which
 * primaryFeedback uses to choose a winner when several apply, and a MealFeedbackType group. Object
 * cases carry no data, while the data cases carry calorie info, a healthy category or a streak
 * milestone.
 */
package com.solveren.food.feedback

import com.solveren.food.HealthyFoodCategory

/**
 * The eight rankings are all distinct, so comparing rankings always leaves a single winning case.
 */
sealed class PrimaryMealFeedback(
    val ranking: Int,
    val type: MealFeedbackType
) {


    object LoggedAllMeals : PrimaryMealFeedback(
        500,
        MealFeedbackType.Other
    )

    data class LoggedFood(val calories: TimeSlotCalorieInfo) : PrimaryMealFeedback(
        100,
        MealFeedbackType.Calories
    )

    object LoggedFirstMealEver : PrimaryMealFeedback(
        570,
        MealFeedbackType.Other
    )

    object LoggedGreenMeal : PrimaryMealFeedback(
        400,
        MealFeedbackType.Other
    )

    data class LoggedHealthyFood(val category: HealthyFoodCategory) : PrimaryMealFeedback(
        250,
        MealFeedbackType.Healthy
    )

    object LoggedMeal : PrimaryMealFeedback(
        380,
        MealFeedbackType.Other
    )

    data class MealLoggingStreak(val milestone: Milestone) : PrimaryMealFeedback(
        550,
        MealFeedbackType.Streak
    ) {
        companion object {
            // Only streak lengths that match a milestone produce feedback
            operator fun invoke(streak: Int): MealLoggingStreak? {
                // A Milestone argument selects the data-class constructor, while an Int resolves
                // to this invoke. For example, 10 yields Streak10 and 12 yields null.
                return Milestone.values().find { it.streak == streak }?.let { MealLoggingStreak(it) }
            }
        }

        enum class Milestone(val streak: Int) {
            Streak5(5),
            Streak10(10),
            Streak15(15),
            Streak20(20)
        }
    }

    object WelcomeBack : PrimaryMealFeedback(
        600,
        MealFeedbackType.Other
    )
}
