/*
 * Turns profile-screen actions into new states and logs screen views and button taps to internal
 * analytics. Load replaces any state with Content carrying the back-button flag. Navigate stores
 * the tapped intent on Content and Navigated clears it back to null. Both leave a non-Content
 * state such as Loading unchanged, though Navigate still logs the tap.
 */
package com.solveren.messaging.aichatprofile

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

internal class AiChatProfileReducer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : Reducer<AiChatProfileState, AiChatProfileAction> {
    override fun EffectBuilder<AiChatProfileAction>.reduce(
        state: AiChatProfileState,
        action: AiChatProfileAction,
    ): AiChatProfileState = when (action) {
        is AiChatProfileAction.Load -> AiChatProfileState.Content(
            showBackButton = action.showBackButton,
        ).also {
            // Load ignores the previous state, so a repeat Load also drops any pending intent and
            // logs another screen view.
            internalAnalyticsClient.track(
                AppEventProto.EventType.ScreenViewed(
                    value = ScreenViewedProto("ChatDirectory")
                )
            )
        }
        is AiChatProfileAction.Navigate -> ((state as? AiChatProfileState.Content)
            ?.copy(intent = action.intent)
            ?: state)
            .also {
                // Runs even when the state was Loading and no copy was made.
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ButtonTapped(
                        ButtonTappedProto(
                            when (action.intent) {
                                // The when has no else branch, so adding a NavigationIntent
                                // subtype fails to compile until it gets a label here.
                                AiChatProfileState.NavigationIntent.NavigateBack -> "Back"
                                AiChatProfileState.NavigationIntent.SupportChat -> "MessageSupport"
                            },
                            ButtonTappedProto.ButtonContext.ScreenName("ChatDirectory"),
                        )
                    )
                )
            }
        is AiChatProfileAction.Navigated -> (state as? AiChatProfileState.Content)
            ?.copy(intent = null)
            ?: state
    }
}
