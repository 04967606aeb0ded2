/*
 * Extends the Sendbird UIKit channel view model with this channel's metadata from
 * ChannelRepository, matched by channel URL. One shared metadata flow feeds reply behavior, the
 * coach access code and the chat filter list. Init tracks the viewed channel, starts the meal bot
 * request and starts the collectors. A flag set from the filter list decides whether
 * createMessageListParams limits messages to a coach filter's senders.
 */
package com.solveren.messaging.sendbird.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.solveren.logger.NoomLogger
import com.solveren.messaging.mealbot.MealBotChannelService
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.messaging.sendbird.ChannelReplyBehavior
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.ChannelType
import com.solveren.messaging.sendbird.ChatFilterData
import com.solveren.messaging.sendbird.ChatProfileMetadata
import com.solveren.messaging.sendbird.CoachChatFilter
import com.solveren.parameters.Parameters
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.MessageListParams
import com.sendbird.uikit.model.configurations.ChannelConfig
import com.sendbird.uikit.vm.ChannelViewModel
import com.sendbird.uikit.vm.ViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NoomChannelViewModel(
  channelUrl: String,
  messageListParams: MessageListParams?,
  private val channelRepository: ChannelRepository,
  private val mealBotChannelService: MealBotChannelService,
  private val parameters: Parameters,
) : ChannelViewModel(channelUrl, messageListParams) {

  /**
   * Written only by the filter collector in init. It stays false until metadata with a non-empty
   * filter list arrives, so params built before that never filter by sender.
   */
  private var supportsChatFilters = false

  /**
   * A replay of one with DROP_OLDEST means emit never suspends, and a late collector still gets
   * the latest change signal.
   */
  private val _channelFilterUpdated: MutableSharedFlow<Unit> =
    MutableSharedFlow(
      replay = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
  val channelFilterUpdated: Flow<Unit> = _channelFilterUpdated

  /**
   * Null when the metadata list is null or has no entry for this URL; distinctUntilChanged stops
   * equal values from re-running downstream maps.
   */
  private val currentChannelMetadata: Flow<ChannelMetadata?> =
    channelRepository.channelsMetadata()
      .map { channels -> channels?.find { it.channelUrl == channelUrl } }
      .distinctUntilChanged()

  private val selectedChatFilter: Flow<ChatFilterData?> = channelRepository.selectedChatFilter(channelUrl)

  private val availableChannelFilters: Flow<List<ChatFilterData>> =
    currentChannelMetadata.map { metadata ->
      metadata?.chatFilters.orEmpty()
    }

  val channelReplyBehavior: Flow<ChannelReplyBehavior> =
    currentChannelMetadata.map { metadata ->
      metadata?.replyBehavior ?: ChannelReplyBehavior.UNKNOWN
    }

  /**
   * Emits only for coach profile metadata with a non-null access code; other profile types and
   * null codes are dropped.
   */
  val coachAccessCode: Flow<String> =
    currentChannelMetadata
      .map { metadata ->
        val chatProfileMetadata = metadata?.chatProfileMetadata as? ChatProfileMetadata.CoachProfileMetadata
        chatProfileMetadata?.noomProfile?.accessCode
      }
      .filterNotNull()

  init {
    // Records each updated channel's URL as the one being viewed; clearCurrentChannelBeingViewed
    // resets it to null.
    onChannelUpdated().asFlow()
      .onEach { channel ->
        channelRepository.setCurrentChannelBeingViewed(channel.url)
      }
      .launchIn(viewModelScope)

    sendMealbotChannelRequest()

    availableChannelFilters
      .onEach { filters -> supportsChatFilters = filters.isNotEmpty() }
      .launchIn(viewModelScope)

    // Skip the initial selection; only later changes signal an updated filter.
    selectedChatFilter
      .drop(1)
      .onEach { _channelFilterUpdated.emit(Unit) }
      .launchIn(viewModelScope)
  }

  /**
   * first() suspends until metadata emits; the job ends quietly unless the flag is on and the
   * channel is a meal bot channel. An IllegalStateException from the service is logged, not
   * rethrown.
   */
  private fun sendMealbotChannelRequest(): Job = viewModelScope.launch {
    if (!parameters.isMealBotEnabled) return@launch

    val channelMetadata = currentChannelMetadata.first()
    if (channelMetadata?.channelType != ChannelType.MEAL_BOT) return@launch

    try {
      mealBotChannelService.mealBotChannelOpened()
    } catch (e: IllegalStateException) {
      NoomLogger.log(e)
    }
  }

  fun clearCurrentChannelBeingViewed() {
    channelRepository.setCurrentChannelBeingViewed(null)
  }

  /**
   * Replies are turned off for every list. When filters are supported, runBlocking holds the
   * calling thread until selectedChatFilter gives its first value; a CoachChatFilter keeps only
   * its userList's messages, anything else keeps all senders.
   */
  override fun createMessageListParams(): MessageListParams {
    return super.createMessageListParams().apply {
      replyType = ReplyType.NONE
      if (supportsChatFilters) {
        when (val data = runBlocking { selectedChatFilter.firstOrNull() }) {
          is CoachChatFilter -> senderUserIds = data.userList
          else -> Unit
        }
      }
    }
  }

  class NoomChannelViewModelFactory(
    private val channelUrl: String,
    private val params: MessageListParams?,
    private val channelRepository: ChannelRepository,
    channelConfig: ChannelConfig,
    private val mealBotChannelService: MealBotChannelService,
    private val parameters: Parameters,
  ) : ViewModelFactory(channelUrl, params, channelConfig) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      when {
        // The unchecked cast relies on this assignability check; other classes go to the base
        // factory.
        modelClass.isAssignableFrom(NoomChannelViewModel::class.java) -> NoomChannelViewModel(
          channelUrl,
          params,
          channelRepository,
          mealBotChannelService,
          parameters,
        ) as T
        else -> super.create(modelClass)
      }

  }
}
