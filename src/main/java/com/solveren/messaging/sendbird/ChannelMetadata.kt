/*
 * Client model of one channel's metadata, built from the backend proto by toChannelMetadata, with
 * absent enums set to UNKNOWN.
 */
package com.solveren.messaging.sendbird

data class ChannelMetadata(
  val channelUrl: String,
  val lobbyQuickTopics: List<String>,
  val channelQuickTopics: List<String>,
  val subtitle: String?,
  val banner: ChatBanner?,
  val chatProfileMetadata: ChatProfileMetadata?,
  val replyBehavior: ChannelReplyBehavior,
  val chatFilters: List<ChatFilterData>,
  val channelType: ChannelType,
)
