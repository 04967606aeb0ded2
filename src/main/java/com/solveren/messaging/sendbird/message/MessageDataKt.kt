/*
 * Maps a decoded MessageDataProto into MessageData. It first resolves the link preview against the
 * message's open-graph metadata. Whether that preview exists then decides if the display options
 * may hide the message text.
 */
package com.solveren.messaging.sendbird.message

import com.solveren.contracts.android.backend.chat.DisplayOptionsProto
import com.solveren.contracts.android.backend.chat.MessageDataProto
import com.solveren.messaging.sendbird.channel.linkpreview.toModel
import com.sendbird.android.message.OGMetaData

internal fun MessageDataProto.toModel(
  messageId: Long,
  ogMetaData: OGMetaData?,
): MessageData {
  val linkPreview = linkPreview?.toModel(ogMetaData)

  return MessageData(
    messageId = messageId,
    displayOptions = displayOptions?.toModel(linkPreview != null),
    linkPreview = linkPreview,
    carouselData =
      carouselData?.items?.mapNotNull {
        // Items without a recipe or uuid are dropped, so three items with one missing recipe yield
        // two UUIDs.
        it.recipe?.uuid
      },
  )
}

/**
 * Text is hidden only when the flag is set and a link preview exists.
 */
private fun DisplayOptionsProto.toModel(hasAnyMessageData: Boolean): DisplayOptions =
  DisplayOptions(
    // hideMessageText is nullable, so null counts as false
    hideMessageText = hideMessageText == true && hasAnyMessageData,
  )
