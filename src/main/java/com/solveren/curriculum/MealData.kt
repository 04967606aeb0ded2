/*
 * Models meal-logging progress in three shapes that share entry, calorie and target counts. Only
 * Unfinished records which main slots were logged and the intro-mode flag.
 */
package com.solveren.curriculum

import com.solveren.usertasks.MealSlot

sealed class MealData {
    abstract val mealEntryCount: Int
    abstract val countCalories: Int
    abstract val targetCalories: Int

    /**
     * Reports zero for all three counts, so callers can read them without checking the subtype.
     */
    data object Onboarding : MealData() {
        override val mealEntryCount: Int get() = 0
        override val countCalories: Int get() = 0
        override val targetCalories: Int get() = 0
    }

    data class Finished(
        override val mealEntryCount: Int,
        override val countCalories: Int,
        override val targetCalories: Int,
    ) : MealData()

    data class Unfinished(
        val loggedMeals: Set<MealSlot.Main>,
        val isIntroModeEnabled: Boolean,
        override val mealEntryCount: Int,
        override val countCalories: Int,
        override val targetCalories: Int
    ) : MealData()
}
