/*
 * Immutable snapshot of the onboarding screen that the store holds and replaces as a whole.
 */
package com.solveren.freemium.onboarding

import com.solveren.freemium.quiz.FoodQuizConfig
import com.solveren.goal.FirstGreenGoalConfig

/**
 * Every field has a default, so the no-argument constructor yields the starting state.
 */
data class FreemiumOnboardState(
    val navigationAction: NavigationAction = NavigationAction.None,
    val currentPage: OnboardingPage = OnboardingPage.First,
    val foodQuizConfig: FoodQuizConfig = FoodQuizConfig(),
    val firstGreenGoalConfig: FirstGreenGoalConfig = FirstGreenGoalConfig(),
    val isBottomSheetVisible: Boolean = false,
)
