/*
 * Retrofit endpoints for chat channel data, both suspend POST calls that take a proto request
 * body, so callers must run them in a coroutine. One fetches metadata for the user's chat
 * channels, and the other fetches the user's unread chat message count.
 */
package com.solveren.messaging.sendbird

import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataRequestProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataResponseProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetUnreadChatMessageCountRequestProto
import com.solveren.contracts.android.backend.messaging.channels.service.GetUnreadChatMessageCountResponseProto

import retrofit2.http.Body
import retrofit2.http.POST

interface ChannelApi {
  @POST("chat/v1/users/metadata")
  suspend fun channelsMetadata(
    @Body request: ChatMetadataRequestProto.Body
  ): ChatMetadataResponseProto

  @POST("chat/v1/users/unreadChatMessageCount")
  suspend fun unreadMessageCount(
    @Body request: GetUnreadChatMessageCountRequestProto.Body
  ):  GetUnreadChatMessageCountResponseProto

}
