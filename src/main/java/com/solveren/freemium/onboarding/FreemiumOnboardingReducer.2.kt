package com.solveren.freemium.onboarding

import com.solveren.goal.FirstGreenGoalConfig
import com.solveren.goal.FirstGreenGoalScreenState

/**
 * Handles "continue" navigation from the current onboarding page.
 * Some pages trigger a state transition only (not navigation) when a subsection completes
 */
internal fun FreemiumOnboardState.handleContinue(): FreemiumOnboardState =
    when (currentPage) {
        OnboardingPage.First -> copy(navigationAction = NavigationAction.NavigateToSecondPage)
        OnboardingPage.Second -> copy(navigationAction = NavigationAction.NavigateToQuiz)
        // Leaving the quiz resets the goal screen state to Initial, so the third page always
        // starts from its first subsection, even after coming back from it.
        OnboardingPage.Quiz -> copy(
            navigationAction = NavigationAction.NavigateToThirdPage,
            firstGreenGoalConfig = firstGreenGoalConfig.copy(
                screenState = FirstGreenGoalScreenState.Initial,
            ),
        )
        // The third page moves through its own subsections before navigating. Only Onboarded leads
        // to the fourth page. While Onboarding, continue returns the same state and does nothing.
        OnboardingPage.Third -> when (firstGreenGoalConfig.screenState) {
            FirstGreenGoalScreenState.Initial ->
                copy(
                    firstGreenGoalConfig = firstGreenGoalConfig.copy(
                        screenState = FirstGreenGoalScreenState.Onboarding,
                    ),
                )
            FirstGreenGoalScreenState.Onboarding -> this
            FirstGreenGoalScreenState.Onboarded ->
                copy(navigationAction = NavigationAction.NavigateToFourthPage)
        }
        // The last page has no next page, so continue marks the flow finished.
        OnboardingPage.Fourth -> copy(isFinished = true)
    }

/**
 * Handles "back" navigation from the current onboarding page. Moves to the previous page or closes the flow from the
 * first page. On the quiz page, the quiz config is also reset.
 */
internal fun FreemiumOnboardState.handleBackNavigation(): FreemiumOnboardState =
    when (currentPage) {
        OnboardingPage.First -> copy(navigationAction = NavigationAction.Close)
        // Back sets currentPage directly and clears navigationAction instead of emitting a
        // navigate request.
        OnboardingPage.Second ->
            copy(
                currentPage = OnboardingPage.First,
                navigationAction = NavigationAction.None,
            )
        // The quiz config is reset so returning to the quiz starts it over.
        OnboardingPage.Quiz ->
            copy(
                currentPage = OnboardingPage.Second,
                navigationAction = NavigationAction.None,
                foodQuizConfig = foodQuizConfig.reset(),
            )
        OnboardingPage.Third ->
            copy(
                currentPage = OnboardingPage.Quiz,
                navigationAction = NavigationAction.None,
            )
        OnboardingPage.Fourth ->
            copy(
                currentPage = OnboardingPage.Third,
                navigationAction = NavigationAction.None,
            )
    }
