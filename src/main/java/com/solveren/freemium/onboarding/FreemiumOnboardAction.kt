/*
 * Lists the events the onboarding flow can raise as a sealed interface, so a `when` over them can
 * be exhaustive. Most are payload-free data objects; two data classes carry the clicked item.
 */
package com.solveren.freemium.onboarding

import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig
import com.solveren.freemium.quiz.QuizItem

sealed interface FreemiumOnboardAction {

    data object Opened : FreemiumOnboardAction

    data object Navigated : FreemiumOnboardAction

    data object BackClicked : FreemiumOnboardAction

    data object CloseClicked : FreemiumOnboardAction

    data object OpenedScreen : FreemiumOnboardAction

    data object ContinueClicked : FreemiumOnboardAction

    data object BottomSheetShown : FreemiumOnboardAction

    data object BottomSheetDismissed : FreemiumOnboardAction

    data object OnboardingClosed : FreemiumOnboardAction

    data object FirstGreenGoalAnimationFinished : FreemiumOnboardAction

    /**
     * Carries the QuizItem that was tapped, compared by value as a data class.
     */
    data class QuizItemClicked(val item: QuizItem) : FreemiumOnboardAction

    /**
     * Carries the meal logging option the user chose on its card.
     */
    data class LoggingOptionClicked(
        val option: MealLoggingOptionCardConfig.LoggingOption
    ) : FreemiumOnboardAction

}
