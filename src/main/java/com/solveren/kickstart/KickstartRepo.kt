/*
 * Declares the kickstart data contract: whether kickstart is available, which off-boarding choices
 * to offer, and how to off-board the user.
 */
package com.solveren.kickstart

import kotlinx.coroutines.flow.Flow

interface KickstartRepo {
    /**
     * Emits availability over time rather than once, so collectors see later changes.
     */
    fun isKickstartAvailableFlow(): Flow<Boolean>
    suspend fun provideOffBoardingChoices(): List<OffBoardingChoice>
    /**
     * Takes exactly one calorie goal choice and one reading goal choice.
     */
    suspend fun offBoardUser(
        isRegularOffBoarding: Boolean,
        calorieGoalChoice: OffBoardingChoice.CalorieGoalChoice,
        readingGoalChoice: OffBoardingChoice.ReadingGoalChoice,
    )
}
