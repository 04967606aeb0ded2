package com.solveren.messaging.sendbird

import kotlinx.coroutines.flow.Flow

/**
 *  Repository for storing all the necessary data for channels (list of channels, metadata for each and other)
 */
interface ChannelRepository {

  fun unreadMessageCount(): Flow<Int>

  fun updateUnreadMessageCount(unreadMessageCount: Int)

  /**
   * Null is a separate state from an empty list, so keep the two apart.
   */
  fun channelsMetadata(): Flow<List<ChannelMetadata>?>

  val mealBotChannelUrl: String?
  val careChannelUrl: String?
  val clinicianChannelUrl: String?

  var currentlyViewedChannel: Flow<String?>

  /**
   * Set the current channel being viewed.
   */
  fun setCurrentChannelBeingViewed(channelUrl: String?)

  /**
   * get a flow of the selected filter for the channel.
   * @return a flow containing the selected filter type, or null if one is not set.
   */
  fun selectedChatFilter(channelUrl: String): Flow<ChatFilterData?>

  /**
   * Suspends, unlike setCurrentChannelBeingViewed, so callers need a coroutine.
   */
  suspend fun setSelectedChatFilter(filter: ChatFilterData, channelUrl: String)

  suspend fun refreshChannelsMetadata()

  suspend fun getCoachChannelUrl(coachAccessCode: String): Flow<String>?
}
