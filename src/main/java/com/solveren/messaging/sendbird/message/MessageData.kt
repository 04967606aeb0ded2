package com.solveren.messaging.sendbird.message

import com.solveren.messaging.sendbird.channel.linkpreview.LinkPreview

/**
 * Parsed message payload; a null field means that part was absent or could not be converted.
 */
data class MessageData(
  val messageId: Long,
  val displayOptions: DisplayOptions?,
  val linkPreview: LinkPreview?,
  // Recipe UUIDs taken from the `items` of `CarouselDataProto`
  val carouselData: List<String>?,
)
