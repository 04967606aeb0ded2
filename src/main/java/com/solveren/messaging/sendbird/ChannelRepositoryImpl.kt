/*
 * Holds the channel list, the unread count, the channel on screen and per-channel chat filters as
 * flows. The channel list has two writers. One is a collector started at construction, which
 * decodes whatever the metadata store holds. The other is refreshChannelsMetadata, which sets the
 * list from the backend and then stores the same response, and the collector picks that up as
 * well. The url getters read the list's current value, so they return null until one of these
 * writes has happened.
 */
package com.solveren.messaging.sendbird

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataRequestProto
import com.solveren.contracts.android.backend.messaging.channels.service.ChatMetadataResponseProto
import com.solveren.messaging.CachedChatFilterPreferences
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

/**
 * Channel metadata comes from the chat backend and is kept, as the encoded response, in the
 * metadata store, so the last known channels are there before the first refresh of a new process.
 * The chat filter chosen for a channel is kept in the filter store under the channel's url.
 */
@Singleton
class ChannelRepositoryImpl @Inject constructor(
  private val channelApi: ChannelApi,
  private val accessCodeRepo: AccessCodeRepo,
  @ChatMetadataPreferences private val channelsMetadataDataStore: DataStore<Preferences>,
  @CachedChatFilterPreferences private val chatFilterDataStore: DataStore<Preferences>,
  @Io private val coroutineScope: CoroutineScope,
  @Io private val ioDispatcher: CoroutineDispatcher,
) : ChannelRepository {

  /**
   * Kept in memory only, starting at 0 in each process. Values are passed on unchecked.
   */
  private val unreadMessageCount = MutableStateFlow(0)

  /**
   * Null until the stored or fetched metadata is read.
   */
  private val channelsMetadata = MutableStateFlow<List<ChannelMetadata>?>(null)

  /**
   * Declared as Flow but built as a MutableStateFlow. setCurrentChannelBeingViewed writes through
   * a cast, so if another Flow is assigned here, that setter does nothing.
   */
  override var currentlyViewedChannel: Flow<String?> = MutableStateFlow<String?>(null)

  /**
   * filterNotNull skips an empty store, so the list stays null until a refresh.
   * distinctUntilChanged skips decoding an unchanged string.
   */
  init {
    coroutineScope.launch {
      channelsMetadataDataStore.data
        .map { it[METADATA_KEY] }
        .filterNotNull()
        .distinctUntilChanged()
        .collect { encoded -> channelsMetadata.value = decode(encoded) }
    }
  }

  override fun unreadMessageCount(): Flow<Int> = unreadMessageCount

  override fun updateUnreadMessageCount(unreadMessageCount: Int) {
    this.unreadMessageCount.value = unreadMessageCount
  }

  override fun channelsMetadata(): Flow<List<ChannelMetadata>?> = channelsMetadata

  override val mealBotChannelUrl: String?
    get() = channelUrlOf(ChannelType.MEAL_BOT)

  override val careChannelUrl: String?
    get() = channelUrlOf(ChannelType.POOL_CARE)

  override val clinicianChannelUrl: String?
    get() = channelUrlOf(ChannelType.POOL_CLINICIAN)

  override fun setCurrentChannelBeingViewed(channelUrl: String?) {
    (currentlyViewedChannel as? MutableStateFlow<String?>)?.value = channelUrl
  }

  /**
   * Each channel url is its own key. The flow gives null when nothing is stored or the stored type
   * is unknown.
   */
  override fun selectedChatFilter(channelUrl: String): Flow<ChatFilterData?> =
    chatFilterDataStore.data
      .map { preferences -> preferences[stringPreferencesKey(channelUrl)]?.toChatFilter() }
      .distinctUntilChanged()
      .flowOn(ioDispatcher)

  override suspend fun setSelectedChatFilter(filter: ChatFilterData, channelUrl: String) {
    withContext(ioDispatcher) {
      chatFilterDataStore.edit { it[stringPreferencesKey(channelUrl)] = filter.toStoredString() }
    }
  }

  /**
   * Without an access code there is no chat user, and the metadata stays as it is.
   */
  override suspend fun refreshChannelsMetadata() {
    // A failing backend call throws out of this function, and the flow and the store keep their
    // old values.
    val accessCode = accessCodeRepo.accessCode()?.value ?: return
    withContext(ioDispatcher) {
      val response = channelApi.channelsMetadata(ChatMetadataRequestProto.Body(accessCode = accessCode))
      // The flow is set before the store write, so observers get the new channels even if the edit
      // fails.
      channelsMetadata.value = response.channelMetadata.map { it.toChannelMetadata() }
      channelsMetadataDataStore.edit {
        it[METADATA_KEY] = Base64.encodeToString(response.encodeToByteArray(), Base64.NO_WRAP)
      }
    }
  }

  /**
   * Emits the url of the channel whose coach profile has coachAccessCode, once the metadata holds
   * one.
   */
  override suspend fun getCoachChannelUrl(coachAccessCode: String): Flow<String>? =
    channelsMetadata.map { channels ->
      channels.orEmpty().firstOrNull {
        (it.chatProfileMetadata as? ChatProfileMetadata.CoachProfileMetadata)?.noomProfile?.accessCode == coachAccessCode
      }?.channelUrl
    }.filterNotNull().distinctUntilChanged()

  /**
   * Takes the first channel of that type. Gives null when none matches or the list is not loaded.
   */
  private fun channelUrlOf(type: ChannelType): String? =
    channelsMetadata.value?.firstOrNull { it.channelType == type }?.channelUrl

  private fun decode(encoded: String): List<ChannelMetadata> =
    ChatMetadataResponseProto.decodeFromByteArray(Base64.decode(encoded, Base64.NO_WRAP))
      .channelMetadata.map { it.toChannelMetadata() }

  /**
   * For example, a CoachChatFilter of type COACH with users a and b is stored as COACH:a,b. Any
   * other filter is stored as its type name alone.
   */
  private fun ChatFilterData.toStoredString(): String = when (this) {
    is CoachChatFilter -> "${type.name}:${userList.joinToString(",")}"
    else -> type.name
  }

  /**
   * Reverses toStoredString: COACH:a,b gives users a and b, both COACH and COACH: give an empty
   * list, and any type other than ALL or COACH gives null.
   */
  private fun String.toChatFilter(): ChatFilterData? {
    val type = substringBefore(':')
    return when (type) {
      ChatFilterType.ALL.name -> AllChatFilter
      ChatFilterType.COACH.name -> CoachChatFilter(substringAfter(':', "").split(',').filter { it.isNotEmpty() })
      else -> null
    }
  }

  private companion object {
    /**
     * Renaming this key leaves data stored under the old name unread.
     */
    val METADATA_KEY = stringPreferencesKey("channels_metadata")
  }
}
