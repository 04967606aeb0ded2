/*
 * Turns mood-logging actions into navigation screen states and sends analytics as effects. Tapping
 * the onboarding CTA moves to an article screen. A successful save moves to a comforting or
 * feedback screen. NavigationComplete restores the screen recorded before navigating. Each
 * navigating state keeps the screen it replaced in previousState, so one NavigationComplete
 * unwinds exactly one level. Loading actions and unhandled content actions return the state
 * unchanged.
 */
package com.solveren.moodlogging.domain.logging

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.day0to7improvements.Tool
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.feedback.toMoodTier
import com.solveren.moodlogging.ui.feedback.MoodTier
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import javax.inject.Inject

class MoodNavigationReducer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val inlineOnboardingRepo: InlineOnboardingRepo,
    private val day07Analytics: Day07Analytics,
) : NavigationReducer {
    override fun EffectBuilder<MoodLoggingAction>.reduce(
        state: MoodLoggingState,
        action: MoodLoggingAction
    ): MoodLoggingState {
        when (action) {
            is MoodLoggingAction.ContentAction -> {
                when (val innerAction = action.inner) {
                    is Content.ContentActions.OnboardingCtaTapped -> {
                        // Tracking runs through the EffectBuilder's fireAndForget rather than
                        // inline, so the returned state does not depend on the analytics call.
                        fireAndForget {
                            day07Analytics.toolOnboardingInfoTapped(Tool.Mood)
                        }
                        // The article URL is read from the repo when the action is reduced. The
                        // current screen is wrapped so NavigationComplete can put it back.
                        return state.copy(
                            screen = NavigatingToArticle(
                            url = inlineOnboardingRepo.articleUrls().moodArticleUrl,
                            previousState = state.screen
                        )
                        )
                    }

                    is Content.ContentActions.SaveSucceeded -> {
                        fireAndForget {
                            internalAnalyticsClient.track(
                                event = AppEventProto.EventType.TaskCompleted(
                                    TaskCompletedProto(HomeScreenTaskStartedProto.TaskType.MOOD)
                                )
                            )
                        }
                        // Both conditions must hold. A Low-tier save that started from
                        // MoodLoggingOrigin.Activity goes to the comforting screen. A Low-tier
                        // save from any other origin, or any other tier from Activity, falls
                        // through to NavigatingToFeedback.
                        if (state.origin == MoodLoggingOrigin.Activity &&
                            innerAction.value.toMoodTier() == MoodTier.Low
                        ) {
                            return state.copy(
                                screen = NavigatingToComforting(state.screen)
                            )
                        }

                        // The saved level and timestamp travel with the feedback state.
                        return state.copy(
                            screen = NavigatingToFeedback(
                                level = innerAction.value,
                                dateTime = innerAction.dateTime,
                                previousState = state.screen,
                            )
                        )
                    }

                    else -> {}
                }
            }

            is MoodLoggingAction.LoadingAction -> return state

            // Only a Navigating screen is unwound. Completing navigation from any other screen
            // leaves the state unchanged through the final return.
            MoodLoggingAction.NavigationComplete ->
                when (state.screen) {
                    is Navigating -> {
                        return state.copy(screen = state.screen.previousState)
                    }

                    else -> {}
                }
        }

        return state
    }
}
