/*
 * Extends the Sendbird UIKit channel screen with a custom header, an AI disclaimer, quick topics,
 * analytics and an auto-sent opening message. onAttach injects dependencies and builds the header,
 * quick-topics and disclaimer view models, so it must run before onReady and the bind hooks use
 * them. Once the base fragment reports ready, onReady starts the collectors that link the channel
 * view model to the header, the context menu and the activity. Outgoing text goes through
 * sendMessage, which tags it with kind and source meta arrays. The onBeforeSend hooks track
 * analytics and hide quick topics.
 */
package com.solveren.messaging.sendbird.channel

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.ChatMessageSentProto
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageKindEnumProto.NoomGeneratedMessageKind
import com.solveren.contracts.android.mobile.chat.NoomGeneratedMessageSourceEnumProto.NoomGeneratedMessageSource
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.messaging.isAiChatDisclaimerEnabled
import com.solveren.messaging.aidisclaimer.AiDisclaimerAction
import com.solveren.messaging.aidisclaimer.AiDisclaimerBottomSheetDialog
import com.solveren.messaging.aidisclaimer.AiDisclaimerState
import com.solveren.messaging.aidisclaimer.AiDisclaimerViewModel
import com.solveren.messaging.quicktopics.QuickTopicsAction
import com.solveren.messaging.quicktopics.QuickTopicsViewModel
import com.solveren.messaging.sendbird.ChannelReplyBehavior
import com.solveren.messaging.sendbird.isAiBot
import com.solveren.messaging.sendbird.channellist.toChatChannelTypeProto
import com.solveren.messaging.sendbird.customization.ChatHeader
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.util.coroutines.IoSupervisor
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageMetaArray
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.PhotoViewActivity
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.consts.MessageLoadState
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.vm.ChannelViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Relies on the module creating a ChatHeader.ChannelComponent header and a
 * NoomMessageInputComponent input, because the bind hooks cast to those types.
 */
class NoomChannelFragment : ChannelFragment() {

  @Inject
  lateinit var analytics: InternalAnalyticsClient

  @Inject
  lateinit var headerViewModels: ChatHeader.ViewModel.FactoryBuilder

  @Inject
  lateinit var aiDisclaimerViewModels: AiDisclaimerViewModel.FactoryBuilder

  @Inject
  lateinit var parameters: Parameters

  @IoSupervisor
  @Inject
  lateinit var scope: CoroutineScope

  @Inject
  lateinit var quickTopicsViewModels: QuickTopicsViewModel.FactoryBuilder

  /**
   * Holds UIKit string resource ids that serve as context-menu keys. It is mutable because
   * initChannelReplies takes the reply entry out when replies are threaded.
   */
  private val contextMenuItemsToRemove = mutableSetOf(
    CONTEXT_MENU_EDIT, CONTEXT_MENU_DELETE, CONTEXT_MENU_REPLY
  )

  /**
   * Lazy, so arguments are read on first use. Missing arguments or a missing key both give false.
   */
  private val inPopover: Boolean by lazy {
    arguments?.getBoolean(EXTRA_OPENED_IN_POPOVER) == true
  }

  /**
   * This delegate and the one below hand the view model's store to the header whichever is
   * assigned second. The view model is set in onAttach and the header is set in
   * onBindChannelHeaderComponent.
   */
  private var headerViewModel: ChatHeader.ViewModel? by Delegates.observable(null) { _, _, new ->
    new?.let { header?.store = it.store }
  }

  private var header: ChatHeader.ChannelComponent? by Delegates.observable(null) { _, _, new ->
    headerViewModel?.store?.let { new?.store = it }
  }

  private lateinit var aiDisclaimerViewModel: AiDisclaimerViewModel
  /**
   * A feature-flag-backed extension property, read only when the settings button is set up.
   */
  private val Parameters.hasSettingsEnabled
    by featureFlag(FeatureFlagKeyProto.Value.HAS_CHANNEL_SETTINGS)

  private lateinit var quickTopicsViewModel: QuickTopicsViewModel

  /**
   * The cast throws unless the base fragment was given a NoomChannelViewModel.
   */
  override fun getViewModel(): NoomChannelViewModel {
    return super.getViewModel() as NoomChannelViewModel
  }

  override fun onReady(status: ReadyStatus, module: ChannelModule, viewModel: ChannelViewModel) {
    super.onReady(status, module, viewModel)
    // Fires on every LOAD_ENDED. After the first send the auto-send keys are removed, so later
    // loads find nothing to send.
    viewModel.messageLoadState.observe(this) {
      if (MessageLoadState.LOAD_ENDED == it) {
        sendAutoSendTextIfPresent()
      }
    }
    initChannelReplies(Lifecycle.State.STARTED)
    initChatFilters()
    initAiBotDisclaimer()
    initChannelSettingsHeaderButton()
    initLiveCoachingState()
    // A popover skips loading the support chat into the header.
    if (inPopover) {
      // Nothing to do
    } else headerViewModel?.store?.send(ChatHeader.Action.LoadSupportChat)
  }

  private fun initAiBotDisclaimer() {
    // Returns early unless the flag is on and at least one channel member is an AI bot.
    if (parameters.isAiChatDisclaimerEnabled().not() || isAiBotInChannel().not()) return

    val store = aiDisclaimerViewModel.store
    // Kept outside the collector, so repeated Visible states reuse one dialog instead of stacking
    // new ones. It is not cleared on dismiss, so a later Visible shows the same instance again.
    var dialog: AiDisclaimerBottomSheetDialog? = null

    lifecycleScope.launch {
      // Sends Init when collection begins, so the view model starts resolving the state only once
      // someone is listening.
      store.state.onStart {
        store.send(AiDisclaimerAction.Init)
      }.collect { state ->
        dialog.run {
          when (state) {
            is AiDisclaimerState.Loading -> Unit
            is AiDisclaimerState.Visible -> {
              if (this == null) dialog = AiDisclaimerBottomSheetDialog.create(
                onConsentClick = { store.send(AiDisclaimerAction.ConsentClick) },
                disclaimerDismiss = { shouldActivityFinish() }
              )
              dialog?.show(childFragmentManager, "AiDisclaimerBottomSheetDialog")
            }
            is AiDisclaimerState.Invisible -> this?.dismiss()
          }
        }
      }
    }
  }

  private fun initChannelReplies(lifecycleState: Lifecycle.State) {
    lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return. A THREADED value removes the reply
      // key, and nothing puts it back, so the reply entry stays in the menu from then on.
      repeatOnLifecycle(lifecycleState) {
        viewModel.channelReplyBehavior.collect {
          if (it == ChannelReplyBehavior.THREADED) contextMenuItemsToRemove.remove(CONTEXT_MENU_REPLY)
        }
      }
    }
  }

  private fun initChannelSettingsHeaderButton() {
    if (parameters.hasSettingsEnabled) headerViewModel?.store?.send(ChatHeader.Action.ShowChannelSettings)
  }

  private fun initChatFilters() {
    lifecycleScope.launch {
      // Each emission recreates the whole activity, so the channel is rebuilt with the new filter.
      viewModel.channelFilterUpdated
        .collect {
          // Recreates the activity whenever the channel filter changes
          requireActivity().recreate()
        }
    }
  }

  private fun initLiveCoachingState() {
    // Runs in the injected IO supervisor scope rather than lifecycleScope. If no header has been
    // bound yet, the safe call drops that value.
    scope.launch {
      viewModel.coachAccessCode
        .collect {
          header?.store?.send(ChatHeader.Action.LoadLiveCoachingState(it))
        }
    }
  }

  private fun isAiBotInChannel(): Boolean {
    // Returns false when the channel or its member list is null, or when no member is an AI bot.
    return viewModel.channel
      ?.members
      ?.any { it.isAiBot() }
      ?: false
  }

  /**
   * Clears the key from both the fragment arguments and the host intent, so neither source can
   * supply the value again later.
   */
  private fun removeKey(key: String) {
    arguments?.apply { remove(key) }
    activity?.intent?.apply { removeExtra(key) }
  }

  private fun sendAutoSendTextIfPresent() {
    // Nothing happens without the text. Kind and source are optional and may be null.
    arguments?.getString(EXTRA_AUTO_SEND_TEXT)?.let {
      val kind = arguments?.getString(EXTRA_AUTO_SEND_KIND)
      val source = arguments?.getString(EXTRA_AUTO_SEND_SOURCE)

      sendMessage(it, kind, source)

      removeKey(EXTRA_AUTO_SEND_TEXT)
      removeKey(EXTRA_AUTO_SEND_KIND)
      removeKey(EXTRA_AUTO_SEND_SOURCE)
    }
  }

  private fun sendMessage(text: String, kind: String?, source: String?) {
    val params = UserMessageCreateParams(text)
    // listOfNotNull drops the absent tags. For example, kind "QUICK_TOPIC" with a null source
    // gives one meta array, noomGeneratedMessageKind = [QUICK_TOPIC]. Both null gives an empty
    // list.
    params.metaArrays = listOfNotNull(
      kind?.let { MessageMetaArray("noomGeneratedMessageKind", listOf(it)) },
      source?.let { MessageMetaArray("noomGeneratedMessageSource", listOf(it)) }
    )

    sendUserMessage(params)
  }

  private fun trackSendMessageAnalytics() {
    // No event is sent while the channel is still null.
    viewModel.channel?.let { channel ->
      analytics.track(
        AppEventProto.EventType.ChatMessageSent(
          ChatMessageSentProto(
            chatChannelId = channel.url,
            chatChannelName = channel.name,
            chatChannelType = channel.customType.toChatChannelTypeProto()
          )
        )
      )
    }
  }

  /**
   * Compares each item's key with the resource ids in the removal set, so the filter reflects the
   * set's contents at the moment the menu opens.
   */
  override fun makeMessageContextMenu(message: BaseMessage): List<DialogListItem> =
    // Remove menu items defined in contextMenuItemsToRemove
    super.makeMessageContextMenu(message).filter { !contextMenuItemsToRemove.contains(it.key) }
      .toMutableList()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The following ensures that Chat screen is always portrait.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    // Injection must come before the ViewModelProvider calls below, because their factories are
    // injected fields. The cast requires the application to implement ApplicationWithComponent.
    DaggerMessagingComponent.builder()
      .dependencies((context.applicationContext as ApplicationWithComponent<MessagingComponent.Dependencies>).component)
      .build().inject(this)

    // Reading inPopover here triggers its lazy read of the arguments. channelUrl, supplied by the
    // base fragment, identifies the header's channel.
    headerViewModel = ViewModelProvider(
      this,
      headerViewModels.build(
        ChatHeader.ViewModel.Params(
          ChatHeader.State.HeaderHost.ChatChannel, channelUrl, inPopover
        )
      )
    ).get<ChatHeader.ViewModel>()
    quickTopicsViewModel = ViewModelProvider(this, quickTopicsViewModels.build()).get<QuickTopicsViewModel>()
    aiDisclaimerViewModel = ViewModelProvider(this, aiDisclaimerViewModels.build()).get<AiDisclaimerViewModel>()
  }

  override fun onBeforeSendFileMessage(params: FileMessageCreateParams) {
    super.onBeforeSendFileMessage(params)
    // File sends are tracked too, but unlike text sends they leave quick topics visible.
    trackSendMessageAnalytics()
  }

  override fun onBeforeSendMultipleFilesMessage(params: MultipleFilesMessageCreateParams) {
    super.onBeforeSendMultipleFilesMessage(params)
    trackSendMessageAnalytics()
  }

  override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
    super.onBeforeSendUserMessage(params)
    // Hide quick topics once a message is about to be sent
    quickTopicsViewModel.store.send(QuickTopicsAction.Hide)
    trackSendMessageAnalytics()
  }

  override fun onBindChannelHeaderComponent(
    headerComponent: ChannelHeaderComponent,
    viewModel: ChannelViewModel,
    channel: GroupChannel?
  ) {
    super.onBindChannelHeaderComponent(headerComponent, viewModel, channel)
    // Assigning the header triggers its observer, which hands over the header view model's store
    // if one already exists.
    header = headerComponent as ChatHeader.ChannelComponent
  }

  override fun onBindMessageInputComponent(
    inputComponent: MessageInputComponent,
    viewModel: ChannelViewModel,
    channel: GroupChannel?
  ) {
    super.onBindMessageInputComponent(inputComponent, viewModel, channel)

    val noomInputComponent = inputComponent as NoomMessageInputComponent
    // Quick topics passed in the arguments may be null. A tapped topic is sent as a QUICK_TOPIC
    // message with source CHANNEL.
    noomInputComponent.bind(
      quickTopicsStore = quickTopicsViewModel.store,
      channelListQuickTopics = arguments?.getStringArrayList(EXTRA_QUICK_TOPICS),
      channel = channel,
      onQuickTopicClick = { quickTopic ->
        sendMessage(
          text = quickTopic,
          kind = NoomGeneratedMessageKind.QUICK_TOPIC.name,
          source = NoomGeneratedMessageSource.CHANNEL.name
        )
      }
    )
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onBindMessageListComponent(
    messageListComponent: MessageListComponent,
    viewModel: ChannelViewModel,
    channel: GroupChannel?
  ) {
    super.onBindMessageListComponent(messageListComponent, viewModel, channel)

    if (inPopover) {
      // In a popover, keep the parent from intercepting the list's touch events
      messageListComponent.recyclerView?.setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        view.onTouchEvent(event)
        true
      }
    }
  }

  override fun onMessageClicked(view: View, position: Int, message: BaseMessage) {
    // Messages not yet sent successfully, such as pending or failed ones, keep the base click
    // handling.
    if (message.sendingStatus != SendingStatus.SUCCEEDED) {
      super.onMessageClicked(view, position, message)
      return
    }
    when (MessageViewHolderFactory.getMessageType(message)) {
      MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME, MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> {
        // Opens the image without the delete option.
        val intent = PhotoViewActivity.newIntent(
          requireContext(),
          ChannelType.GROUP,
          message as FileMessage
        )
        // Passed to PhotoViewActivity as false so the image opens without the delete option.
        intent.putExtra("KEY_DELETABLE_MESSAGE", false)
        startActivity(intent)
      }

      else -> super.onMessageClicked(view, position, message)
    }
  }

  override fun onStop() {
    // The current channel is cleared before the base class stops.
    getViewModel().clearCurrentChannelBeingViewed()
    super.onStop()
  }

  override fun onSuggestedRepliesClicked(suggestedReply: String) {
    // Tags the reply as SUGGESTED_REPLY from CHANNEL, the same way quick topics are tagged.
    sendMessage(
      text = suggestedReply,
      kind = NoomGeneratedMessageKind.SUGGESTED_REPLY.name,
      source = NoomGeneratedMessageSource.CHANNEL.name
    )
  }

  companion object {
    const val TAG = "NoomChannelFragment"

    /**
     * These three keys are private, so callers build the arguments through autoSendBundle.
     */
    private const val EXTRA_AUTO_SEND_TEXT = "EXTRA_AUTO_SEND_TEXT"
    private const val EXTRA_AUTO_SEND_KIND = "EXTRA_AUTO_SEND_KIND"
    private const val EXTRA_AUTO_SEND_SOURCE = "EXTRA_AUTO_SEND_SOURCE"
    const val EXTRA_OPENED_IN_POPOVER = "EXTRA_OPENED_IN_POPOVER"
    const val EXTRA_QUICK_TOPICS = "EXTRA_QUICK_TOPICS"

    /**
     * UIKit string resource ids, used as context-menu item keys.
     */
    val CONTEXT_MENU_REPLY = R.string.sb_text_channel_anchor_reply_in_thread
    val CONTEXT_MENU_EDIT = R.string.sb_text_channel_anchor_edit
    val CONTEXT_MENU_DELETE = R.string.sb_text_channel_anchor_delete

    /**
     * Builds the fragment arguments that sendAutoSendTextIfPresent reads after the first full
     * load. A null kind or source is stored as null and later adds no meta array.
     */
    fun autoSendBundle(text: String, kind: String?, source: String?): Bundle {
      return bundleOf(
        EXTRA_AUTO_SEND_TEXT to text,
        EXTRA_AUTO_SEND_KIND to kind,
        EXTRA_AUTO_SEND_SOURCE to source
      )
    }
  }
}
