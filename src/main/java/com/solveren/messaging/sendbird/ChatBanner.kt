/*
 * Title and message of a channel banner, copied from its proto.
 */
package com.solveren.messaging.sendbird

data class ChatBanner(
  val title: String,
  val message: String,
)
