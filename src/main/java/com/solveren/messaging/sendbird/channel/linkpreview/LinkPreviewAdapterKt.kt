package com.solveren.messaging.sendbird.channel.linkpreview

import com.sendbird.uikit.activities.viewholder.MessageType

/**
 * The [MessageType] view types supported by our [LinkPreviewAdapter].
 */
internal val userMessageViewTypes = setOf(
  MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value,
  MessageType.VIEW_TYPE_USER_MESSAGE_ME.value
)
