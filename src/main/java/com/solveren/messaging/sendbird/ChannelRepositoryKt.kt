/*
 * Translates the backend's channel metadata protos into this module's own model types.
 * toChannelMetadata builds a ChannelMetadata and passes each nested proto to a private mapper, and
 * toChatFilterData can also be called on its own. Proto values that are missing or not mapped
 * become UNKNOWN, null or an empty list instead of failing.
 */
package com.solveren.messaging.sendbird

import com.solveren.contracts.android.backend.messaging.channels.service.BannerMetadataProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatChannelMetadataProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatChannelMetadataReplyBehaviorProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatFilterProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto

/**
 * Plain fields are copied as they are. A null reply behavior or channel type becomes UNKNOWN, a
 * null channelFeatures or filters gives an empty filter list, and a null banner or profile stays
 * null.
 */
internal fun ChatChannelMetadataProto.toChannelMetadata(): ChannelMetadata {
  return ChannelMetadata(
    channelUrl = channelUrl,
    lobbyQuickTopics = lobbyQuickTopics,
    channelQuickTopics = channelQuickTopics,
    subtitle = subtitle,
    banner = banner?.toChatBanner(),
    chatProfileMetadata = chatProfileMetadata?.toChatProfileMetadata(),
    replyBehavior = replyBehavior?.toChannelReplyBehavior() ?: ChannelReplyBehavior.UNKNOWN,
    chatFilters = channelFeatures?.filters?.map { it.toChatFilterData() } ?: listOf(),
    channelType = channelType?.toChannelType() ?: ChannelType.UNKNOWN,
  )
}

/**
 * The when has no else, so every proto value must be listed, and a value added to the proto type
 * stops this from compiling until it is mapped.
 */
private fun ChatChannelTypeProto.Value.toChannelType(): ChannelType {
  return when (this) {
    ChatChannelTypeProto.Value.UNKNOWN -> ChannelType.UNKNOWN
    is ChatChannelTypeProto.Value.UNRECOGNIZED -> ChannelType.UNKNOWN
    // POOL_MHT_CLINICIAN has no ChannelType counterpart, so it is reported as UNKNOWN.
    ChatChannelTypeProto.Value.POOL_MHT_CLINICIAN -> ChannelType.UNKNOWN

    ChatChannelTypeProto.Value.POOL_CARE -> ChannelType.POOL_CARE
    ChatChannelTypeProto.Value.POOL_CLINICIAN -> ChannelType.POOL_CLINICIAN
    ChatChannelTypeProto.Value.POOL_COACHING -> ChannelType.POOL_COACHING
    ChatChannelTypeProto.Value.MEALBOT -> ChannelType.MEAL_BOT
    ChatChannelTypeProto.Value.USER_TO_NONGUIDE_COACH -> ChannelType.USER_TO_NONGUIDE_COACH
    ChatChannelTypeProto.Value.USER_TO_USER -> ChannelType.USER_TO_USER
  }
}

/**
 * Only THREADED and DISABLED carry over; every other value, including unrecognized ones, falls to
 * UNKNOWN through the else branch.
 */
private fun ChatChannelMetadataReplyBehaviorProto.Value.toChannelReplyBehavior(): ChannelReplyBehavior {
  return when (this) {
    ChatChannelMetadataReplyBehaviorProto.Value.THREADED -> ChannelReplyBehavior.THREADED
    ChatChannelMetadataReplyBehaviorProto.Value.DISABLED -> ChannelReplyBehavior.DISABLED
    else -> ChannelReplyBehavior.UNKNOWN
  }
}

private fun BannerMetadataProto.toChatBanner(): ChatBanner {
  return ChatBanner(
    title = title,
    message = message,
  )
}

/**
 * Chooses the model subtype by which proto variant this is, and copies fields from its value.
 */
private fun <V> ChatChannelMetadataProto.ChatProfileMetadata<V>.toChatProfileMetadata(): ChatProfileMetadata {
  return when (this) {
    is ChatChannelMetadataProto.ChatProfileMetadata.CoachProfileMetadata -> {
      ChatProfileMetadata.CoachProfileMetadata(
        subtitle = value.subtitle,
        noomProfile = value.noomProfile,
        specialties = value.specialties,
      )
    }

    is ChatChannelMetadataProto.ChatProfileMetadata.YourTeamProfileMetadata -> {
      ChatProfileMetadata.YourTeamProfileMetadata
    }

    is ChatChannelMetadataProto.ChatProfileMetadata.CoachGroupMetadata -> {
      // The group proto carries no display name; its id stands in for it.
      ChatProfileMetadata.GroupProfileMetadata(
        name = value.id,
        subtitle = value.subtitle,
        description = value.description,
        profilePictureUrl = value.profilePictureUrl,
      )
    }
  }
}

/**
 * Copying fromUsers into a local lets the null check smart-cast it. A filter whose fromUsers holds
 * ids a and b yields CoachChatFilter of a and b; a filter without fromUsers yields AllChatFilter.
 */
internal fun ChatFilterProto.toChatFilterData(): ChatFilterData {
  val fromUsers = this.fromUsers
  return when {
    fromUsers != null -> CoachChatFilter(fromUsers.userIds)
    else -> AllChatFilter
  }
}
