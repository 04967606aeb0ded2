/*
 * Adds link previews to user-message view holders in one group channel, but only when the
 * parameters enable them. onCreateViewHolder wraps each matching holder's view and stores the
 * wrapper in a map keyed by holder. onBindViewHolder later finds that wrapper and binds the
 * message's preview, so creation must come first. A tap sends an analytics event with the
 * channel's URL, name, type and link, then opens the link in a web viewer.
 */
package com.solveren.messaging.sendbird.channel.linkpreview

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatLinkPreviewTappedProto
import com.solveren.messaging.sendbird.channellist.toChatChannelTypeProto
import com.solveren.messaging.sendbird.message.MessageData
import com.solveren.parameters.Parameters
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.utils.IntentUtils

internal class LinkPreviewAdapter(
  private val parameters: Parameters,
  private val channel: GroupChannel,
  private val analytics: InternalAnalyticsClient
) {

  /**
   * Holders are reused by the list, so each one keeps the wrapper made when it was created.
   */
  private val linkPreviewViewHolderMap = mutableMapOf<MessageViewHolder, LinkPreviewViewHolder>()

  private fun shouldHandleLinkPreview(viewType: Int): Boolean {
    return parameters.areLinkPreviewsEnabled() && viewType in userMessageViewTypes
  }

  fun onBindViewHolder(holder: MessageViewHolder, messageData: MessageData?) {
    if (!shouldHandleLinkPreview(holder.itemViewType)) {
      return
    }

    // A holder with no wrapper is skipped. Missing message data binds a null preview and leaves
    // the message text shown.
    linkPreviewViewHolderMap[holder]?.bind(
      linkPreview = messageData?.linkPreview,
      hideMessageText = messageData?.displayOptions?.hideMessageText == true
    )
  }

  fun onCreateViewHolder(viewType: Int, holder: MessageViewHolder) {
    if (!shouldHandleLinkPreview(viewType)) {
      return
    }

    linkPreviewViewHolderMap[holder] = LinkPreviewViewHolder(holder.itemView) { linkUrl ->
      analytics.track(
        AppEventProto.EventType.ChatLinkPreviewTapped(
          ChatLinkPreviewTappedProto(
            channel.url,
            channel.name,
            channel.customType.toChatChannelTypeProto(),
            linkUrl
          )
        )
      )
      holder.itemView.context?.startActivity(IntentUtils.getWebViewerIntent(linkUrl))
    }
  }
}
