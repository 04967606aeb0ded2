/*
 * Turns chat deeplink parameters into an intent for a Sendbird channel or for the channel list.
 * canHandle runs only when Sendbird chat is available. It reads channel_url, nav_context and the
 * optional auto_send_* fields into ChatData. handleInternal then chooses the target screen from
 * the channel URL and the nav context. When auto-send text is present, it adds a bundle that the
 * channel screen can use to send a message.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.messaging.sendbird.NoomSendbirdPopoverActivity
import com.solveren.messaging.sendbird.channel.NoomChannelFragment
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.messaging.sendbird.hasSendbirdChat
import com.solveren.parameters.Parameters
import com.sendbird.uikit.activities.ChannelActivity

class ChatHandler(
    context: Context,
    private val parameters: Parameters
) : DeeplinkHandler<DeeplinkData.ChatData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.ChatData): Intent {
        // The URL is null for the chat-channels action, or for a chat action that has no
        // channel_url. Both cases open the plain channel list.
        if (data.channelUrl == null) {
            return NoomChannelListActivity.newIntent(context)
        }

        // A bundle is built only when text was given. Kind and source may still be null.
        val sendMessageBundle = data.autoSendMessage?.let {
            NoomChannelFragment.autoSendBundle(
                text = it.text,
                kind = it.kind,
                source = it.source
            )
        }

        // PUSH opens the channel directly, POPOVER opens it in the popover activity, and every
        // other value goes through the lobby redirect.
        when (data.navContext) {
            NavContext.PUSH -> {
                // The bundle is added as intent extras here, while the popover builder below takes
                // it as an argument.
                return ChannelActivity.newIntent(context, data.channelUrl).also {
                    if (sendMessageBundle != null) it.putExtras(sendMessageBundle)
                }
            }

            NavContext.POPOVER -> {
                return NoomSendbirdPopoverActivity.intent(
                    context,
                    data.channelUrl,
                    sendMessageBundle
                )
            }

            // The lobby values and a missing or unknown nav_context take the same path: the
            // channel list first, then a redirect to the channel.
            NavContext.PUSH_LOBBY, NavContext.POPOVER_LOBBY, null -> return NoomChannelListActivity.newRedirectToChannelIntent(
                context,
                data.channelUrl
            ).also {
                if (sendMessageBundle != null) it.putExtras(sendMessageBundle)
            }
        }
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ChatData? {
        // Without Sendbird chat, neither chat action matches.
        if (!parameters.hasSendbirdChat()) return null

        return if (params.containsOpenAction(DeeplinkActions.CHAT)) {
            val channelUrl = params["channel_url"]
            // The match is an exact id comparison, so a value such as "sheet" or "PUSH" gives null
            // and falls back to the lobby redirect.
            val navContext = NavContext.entries.find { it.id == params["nav_context"] }
            val autoSendMessage = params["auto_send_text"]?.let {
                DeeplinkData.ChatData.AutoSendMessage(
                    text = it,
                    kind = params["auto_send_kind"],
                    source = params["auto_send_source"]
                )
            }

            DeeplinkData.ChatData(
                channelUrl = channelUrl,
                navContext = navContext,
                autoSendMessage = autoSendMessage
            )
        } else if (params.containsOpenAction(DeeplinkActions.CHAT_CHANNELS)) {
            // The channels action ignores every other parameter.
            DeeplinkData.ChatData(channelUrl = null)
        } else {
            null
        }
    }

    enum class NavContext(val id: String) {
        PUSH("push"), // Direct to channel
        PUSH_LOBBY("push_lobby"), // Load Channel Lobby, then push channel
        /**
         * Handled the same way as PUSH_LOBBY in handleInternal.
         */
        POPOVER_LOBBY("popover_lobby"),
        POPOVER("popover"); // Direct to channel
    }
}
