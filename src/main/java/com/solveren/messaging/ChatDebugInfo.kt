/*
 * Models and reduces the state of a chat debugging view that lists the current chat user, the SDK
 * version and every known channel. Dispatching Shown starts a channel metadata refresh and
 * subscribes to the channel and user repositories. Each emission comes back as ChannelsLoaded or
 * ChatUserLoaded, which the reducer copies into State. Until those emissions arrive, the state
 * keeps its defaults, apart from the SDK version.
 */
package com.solveren.messaging

import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.ChannelType
import com.solveren.messaging.sendbird.ChatProfileMetadata
import com.solveren.messaging.sendbird.user.ChatUser
import com.solveren.messaging.sendbird.user.ChatUserRepository
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.sendbird.android.SendbirdChat
import javax.inject.Inject
import kotlinx.coroutines.flow.map

object ChatDebugInfo {

    /**
     * sdkVersion is read from the SDK each time a State is built with defaults, so it is filled in
     * before any action runs.
     */
    data class State(
        val userId: String? = null,
        val nickname: String? = null,
        val sdkVersion: String? = SendbirdChat.getSdkVersion(),
        val channels: List<ChannelState> = emptyList()
    ) {
        data class ChannelState(
            val subtitle: String,
            val type: ChannelType,
            val url: String
        )
    }

    sealed interface Action {
        data object Shown : Action
        data class ChatUserLoaded(val chatUser: ChatUser?) : Action
        data class ChannelsLoaded(val channelMetadata: List<ChannelMetadata>) : Action
    }

    class Reducer @Inject constructor(
        private val channelRepository: ChannelRepository,
        private val chatUserRepository: ChatUserRepository
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        /**
         * Profile metadata decides the label first. For example, a coach profile with subtitle
         * "Nutrition" yields "Coach Channel: Nutrition". Only channels without a coach or group
         * profile fall back to their type and their own subtitle.
         */
        private fun ChannelMetadata.debuggingTitle(): String = when (val profileMetadata = chatProfileMetadata) {
            is ChatProfileMetadata.CoachProfileMetadata -> "Coach Channel: ${profileMetadata.subtitle}"
            is ChatProfileMetadata.GroupProfileMetadata -> "Group Channel: ${profileMetadata.subtitle}"
            else -> {
                if (channelType == ChannelType.MEAL_BOT) {
                    "Mealbot Channel"
                } else {
                    "Channel: $subtitle"
                }
            }
        }

        /**
         * Each ChannelsLoaded replaces the whole channel list instead of appending to it.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State =
            when (action) {
                is Action.ChannelsLoaded -> state.copy(
                    channels = action.channelMetadata.map { channelMetadata ->
                        State.ChannelState(
                            subtitle = channelMetadata.debuggingTitle(),
                            type = channelMetadata.channelType,
                            url = channelMetadata.channelUrl
                        )
                    }
                )

                is Action.ChatUserLoaded -> state.copy(
                    userId = action.chatUser?.id,
                    nickname = action.chatUser?.nickname
                )

                // Each Shown dispatch starts another refresh and adds two more subscriptions.
                Action.Shown -> {
                    fireAndForget {
                        channelRepository.refreshChannelsMetadata()
                    }
                    // A null metadata emission becomes an empty list, which clears the displayed
                    // channels.
                    subscribe {
                        channelRepository.channelsMetadata()
                            .map { Action.ChannelsLoaded(it.orEmpty()) }
                    }
                    // A user that resolves to null clears both userId and nickname.
                    subscribe {
                        chatUserRepository.get()
                            .map { it?.getOrNull() }
                            .map { Action.ChatUserLoaded(it) }
                    }
                    // Shown changes no fields itself; the data arrives later through the
                    // subscribed actions.
                    state
                }
            }
    }
}
