/*
 * Models two kinds of off-boarding choice that share an isRecommended flag: a calorie goal, with a
 * Kickstart user-choice id and a count, and a reading goal, with a minute range.
 */
package com.solveren.kickstart

import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

interface OffBoardingChoice {
    val isRecommended: Boolean

    /**
     * Every field has a default (Unknown id, 0 calories, not recommended), so an instance can be
     * built with no arguments.
     */
    data class CalorieGoalChoice(
        val id: Kickstart.CalorieConfigUserChoice = Kickstart.CalorieConfigUserChoice.Unknown,
        val calorieCount: Int = 0,
        override val isRecommended: Boolean = false
    ) : OffBoardingChoice

    data class ReadingGoalChoice(
        val minMinutes: Int = 0,
        val maxMinutes: Int = 0,
        override val isRecommended: Boolean = false
    ) : OffBoardingChoice
}
