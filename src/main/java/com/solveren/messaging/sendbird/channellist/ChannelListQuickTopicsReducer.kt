/*
 * Reduces quick topic actions for one channel list entry. Hide and Display replace the state with
 * Content built from fixed flags, and Scroll keeps the state as it is. Click also leaves the state
 * unchanged, but it records two analytics events and opens that channel with the tapped topic
 * attached. The reducer holds no state of its own; the channel and context fixed at construction
 * decide where the Click effect goes.
 */
package com.solveren.messaging.sendbird.channellist

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.chat.ChatQuickTopicsTappedProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageKindEnumProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageSourceEnumProto
import com.solveren.messaging.quicktopics.QuickTopicsAction
import com.solveren.messaging.quicktopics.QuickTopicsState
import com.solveren.messaging.sendbird.channel.NoomChannelFragment
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.ChannelActivity

@StabilityInferred(parameters = 0)
class ChannelListQuickTopicsReducer(
    private val channel: GroupChannel,
    private val context: Context,
    private val analytics: InternalAnalyticsClient,
) : Reducer<QuickTopicsState, QuickTopicsAction> {
    override fun EffectBuilder<QuickTopicsAction>.reduce(state: QuickTopicsState, action: QuickTopicsAction): QuickTopicsState =
        when (action) {
            // Hide yields Content with the second flag false and no topics, while Display sets
            // both flags true.
            QuickTopicsAction.Hide -> QuickTopicsState.Content(true, false, emptyList())
            is QuickTopicsAction.Scroll -> state
            is QuickTopicsAction.Display -> QuickTopicsState.Content(true, true, action.chatLobbyQuickTopics ?: listOf())
            is QuickTopicsAction.Click -> {
                // Tracking and navigation are wrapped as an effect on the EffectBuilder instead of
                // running inline, and the reducer returns its state regardless of their outcome.
                fireAndForget {
                    // The channel tap event is sent before the quick topic event, and both carry
                    // the channel URL.
                    analytics.track(
                        AppEventProto.EventType.ChatChannelTapped(
                            ChatChannelTappedProto(
                                chatChannelId = channel.url,
                                chatChannelName = channel.name,
                                chatChannelType = channel.customType.toChatChannelTypeProto()
                            )
                        )
                    )
                    analytics.track(
                        AppEventProto.EventType.ChatQuickTopicsTapped(
                            ChatQuickTopicsTappedProto(
                                screenName = "ChatLobby",
                                quickTopicText = action.quickTopic,
                                chatChannel = channel.url,
                                chatChannelType = channel.customType.toChatChannelTypeProto()
                            )
                        )
                    )
                    context.startActivity(
                        ChannelActivity.newIntent(context, channel.url)
                            .apply {
                                // Reuse an existing channel screen instead of stacking another one on top
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // The extras carry the topic text together with the enum names
                                // QUICK_TOPIC and CHANNEL_LIST as strings, and
                                // NoomChannelFragment.autoSendBundle builds them.
                                putExtras(
                                    NoomChannelFragment.autoSendBundle(
                                        text = action.quickTopic,
                                        kind = NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind.QUICK_TOPIC.name,
                                        source = NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource.CHANNEL_LIST.name
                                    )
                                )
                            }
                    )
                }
                // Click returns the incoming state, so the displayed topics stay as they were
                // after a tap.
                state
            }
        }
}
