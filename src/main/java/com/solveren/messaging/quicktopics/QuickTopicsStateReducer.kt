/*
 * Turns quick-topic actions into new states for a chat screen. A display action builds the content
 * state, scroll and hide actions change flags on that content state, and a click sends an
 * analytics event while leaving the state as it was. Scroll and hide have no effect until a
 * display action has produced content, so display must come first.
 */
package com.solveren.messaging.quicktopics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatQuickTopicsTappedProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class QuickTopicsStateReducer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient
) : Reducer<QuickTopicsState, QuickTopicsAction> {

    override fun EffectBuilder<QuickTopicsAction>.reduce(
        state: QuickTopicsState,
        action: QuickTopicsAction
    ) = when (action) {
        is QuickTopicsAction.Display -> {
            // Each display rebuilds the content from scratch, which resets any earlier hide or
            // scroll flag to enabled and scrolled to the bottom. Example: lobby topics null or
            // empty with five predefined topics gives three of the five in random order, and both
            // empty gives an empty list.
            QuickTopicsState.Content(
                isEnabled = true,
                isScrolledToBottom = true,
                // Lobby topics win; otherwise up to three random predefined ones
                quickTopics = action.chatLobbyQuickTopics?.takeIf { it.isNotEmpty() }
                    ?: action.predefinedQuickTopics?.takeIf { it.isNotEmpty() }
                        ?.shuffled()
                        ?.take(3)
                        ?: emptyList()
            )
        }
        is QuickTopicsAction.Scroll -> {
            (state as? QuickTopicsState.Content)
                ?.copy(isScrolledToBottom = action.isScrolledToBottom)
                ?: state
        }
        QuickTopicsAction.Hide -> {
            (state as? QuickTopicsState.Content)
                ?.copy(isEnabled = false)
                ?: state
        }
        is QuickTopicsAction.Click -> {
            // The tracking call is wrapped as an effect through the EffectBuilder receiver, and
            // the screen name sent is fixed whatever the channel.
            fireAndForget {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ChatQuickTopicsTapped(
                        ChatQuickTopicsTappedProto(
                            screenName = "ChatChannel",
                            quickTopicText = action.quickTopic,
                            chatChannel = action.analyticsChatChannel,
                            chatChannelType = action.analyticsChannelType,
                        )
                    )
                )
            }
            state
        }
    }
}
