/*
 * Handles the stress flow's navigation by reducing mood-logging actions. A successful save wraps
 * the current screen in NavigatingToGraph and fires a task-completed analytics event for the
 * stress task type. A later NavigationComplete restores the screen kept as previousState. Loading
 * actions, other content actions, and a NavigationComplete that arrives when no navigation is
 * under way all return the state unchanged.
 */
package com.solveren.stresslogging.logger

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.moodlogging.domain.logging.Content
import com.solveren.moodlogging.domain.logging.MoodLoggingAction
import com.solveren.moodlogging.domain.logging.MoodLoggingState
import com.solveren.moodlogging.domain.logging.Navigating
import com.solveren.moodlogging.domain.logging.NavigationReducer
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

import javax.inject.Inject

class StressNavigationReducer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient
) : NavigationReducer {

    override fun EffectBuilder<MoodLoggingAction>.reduce(
        state: MoodLoggingState,
        action: MoodLoggingAction
    ): MoodLoggingState = when (action) {
        is MoodLoggingAction.ContentAction -> {
            when (action.inner) {
                is Content.ContentActions.SaveSucceeded -> state.copy(screen = NavigatingToGraph(state.screen)).also {
                    // Tracking runs as a fire-and-forget effect, so the returned state never waits
                    // on the analytics call.
                    fireAndForget {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.TaskCompleted(TaskCompletedProto(HomeScreenTaskStartedProto.TaskType.STRESS))
                        )
                    }
                }
                else -> state
            }
        }
        is MoodLoggingAction.LoadingAction -> state
        // Only a Navigating screen is unwrapped.
        MoodLoggingAction.NavigationComplete -> when (val screen = state.screen) {
            is Navigating -> state.copy(screen = screen.previousState)
            else -> state
        }
    }
}
