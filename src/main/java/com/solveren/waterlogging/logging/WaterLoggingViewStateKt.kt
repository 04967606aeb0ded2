/*
 * Maps the domain State onto the view state: content becomes Loaded, Finished becomes Done, and
 * each loading or saving state collapses into Loading.
 */
@file:JvmName("WaterLoggingViewStateKt")

package com.solveren.waterlogging.logging

fun State.toViewState(): WaterLoggingViewState {
    return when (this) {
        is State.Content -> WaterLoggingViewState.Loaded(
            total = total,
            full = filled,
            target = target,
            shouldShowOnboarding = shouldShowOnboarding,
            shouldShowWaterGoalSettingsButton = shouldShowWaterGoalSettingsButton,
            latestLogDiff = latestLogDiff,
            navigation = when (navigation) {
                // Article navigation carries the onboarding article URL kept in the content state,
                // and no pending navigation maps to null.
                State.Navigation.Article -> Navigation.Article(url = onboardingArticleUrl)
                null -> null
            }
        )

        is State.Finished -> WaterLoggingViewState.Done

        is State.LoadingContent,
        is State.LoadingDate,
        is State.Saving -> WaterLoggingViewState.Loading
    }
}
