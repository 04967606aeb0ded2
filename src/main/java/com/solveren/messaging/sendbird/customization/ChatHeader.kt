/*
 * Drives the chat header on the channel list and inside a single channel through a
 * state-and-reducer loop. Views send Actions to a Store, the Reducer returns the next State at
 * once, and it registers effects whose flows feed later Actions back into the store. Compose views
 * collect that state to draw the header buttons, the filter chips and the live coaching banner.
 * The two HeaderComponent subclasses inflate the library header, put ComposeViews into it and
 * expose a replaceable store. Navigation is one-shot: a tap sets navigationTarget,
 * ButtonsContainer launches the destination, then sends NavigationFinished to clear it.
 */
package com.solveren.messaging.sendbird.customization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.coaching.livecoaching.repo.LiveCoachingHighLight.LiveCoachingAccessGainedBanner
import com.solveren.coaching.livecoaching.repo.LiveCoachingHighLight.UpsellBanner
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatBannerViewedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.messaging.R
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.ChatFilterData
import com.solveren.messaging.sendbird.ChatProfileMetadata
import com.solveren.messaging.sendbird.csat.CSATRepo
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.BookLiveCallTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.ChannelSettingsTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.ChatFilterTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.ChatFiltersLoaded
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.CloseButtonTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.DismissBanner
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.LiveCallsUpsellTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.LiveCoachingUpdated
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.LoadChatFilters
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.LoadLiveCoachingState
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.LoadSupportChat
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.NavigationFinished
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.SelectedFilterLoaded
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.ShowChannelSettings
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.SupportChatLoaded
import com.solveren.messaging.sendbird.customization.ChatHeader.Action.SupportChatTapped
import com.solveren.messaging.sendbird.customization.ChatHeader.NavigationTarget.ChannelSettings
import com.solveren.messaging.sendbird.customization.ChatHeader.NavigationTarget.PremiumPlusBuyFlow
import com.solveren.messaging.sendbird.customization.ChatHeader.NavigationTarget.ScheduleLiveCall
import com.solveren.messaging.sendbird.customization.ChatHeader.NavigationTarget.SupportChat
import com.solveren.messaging.sendbird.customization.ChatHeader.State.HeaderHost
import com.solveren.messaging.sendbird.customization.ChatHeader.State.HeaderHost.ChannelList
import com.solveren.messaging.sendbird.customization.ChatHeader.State.HeaderHost.ChatChannel
import com.solveren.messaging.sendbird.customization.ChatHeader.State.LiveCoachingState.Schedule
import com.solveren.messaging.sendbird.customization.ChatHeader.State.LiveCoachingState.Upsell
import com.solveren.messaging.sendbird.customization.ChatHeader.State.SupportChatState
import com.solveren.messaging.sendbird.userprofile.ChannelProfileActivity
import com.solveren.parameters.Parameters
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.supportchat.SupportChatRepo
import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.supportchat.decagonEnabled
import com.solveren.supportchat.hasSupportChat
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.databinding.SbViewHeaderBinding
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.HeaderComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.messaging.sendbird.AllChatFilter
import com.solveren.messaging.sendbird.ChatFilterType
import com.solveren.messaging.sendbird.CoachChatFilter
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.ThemedSurface

/**
 * Contains all the models for the chat header component, backed by the Redux State,
 * Action, and Reducer architecture.
 *
 * This component is used in both the Channel List screen and the Channel screen.
 * The main difference between the two is that in the Channel screen the header
 * needs to additionally handle Live Calls related functionalities, which is why
 * the header has been split into two separate components: [ChannelListComponent]
 * and [ChannelComponent]. Both components use this same object ([ChatHeader]) to
 * access the State, Action and Reducer.
 */
object ChatHeader {

  /**
   * Header component to be used on the ChannelListFragment.
   * */
  class ChannelListComponent(internal val supportChatLauncher: SupportChatLauncher) :
    HeaderComponent() {

    /**
     * Starts as a PreviewStore holding a ChannelList-host State, so the header can render before
     * the host assigns the real store. The observer runs on every assignment, including assigning
     * the same store again.
     */
    var store: Store<State, Action> by Delegates.observable<Store<State, Action>>(
      PreviewStore(State(headerHost = ChannelList))
    ) { _, _, _ ->
      // Assigning the container again renders its buttons with the new store.
      buttonsContainer = buttonsContainer
    }

    /**
     * Holds the ComposeView that replaced the header's right button. It is null until onCreateView
     * sets it, and the store observer reassigns it to itself.
     */
    internal var buttonsContainer: ComposeView? by ChannelListButtonsContainerObservable(null, this)

    override fun onCreateView(
      context: Context,
      inflater: LayoutInflater,
      parent: ViewGroup,
      savedInstanceState: Bundle?
    ): View {
      // The cast assumes the inflated header is a ViewGroup whose first child is the layout
      // SbViewHeaderBinding can bind. Binding by hand gives access to rightButton and root.
      val view = super.onCreateView(context, inflater, parent, savedInstanceState) as ViewGroup
      val manualBinding = SbViewHeaderBinding.bind(view.getChildAt(0))

      // Must run after binding, since createButtonsContainer swaps the binding's rightButton for
      // the new view. The assignment goes through the delegate.
      buttonsContainer = manualBinding.createButtonsContainer(context)

      return view
    }
  }

  /**
   * Header component to be used on the ChannelFragment, handles
   * state for live coaching functionality.
   * */
  class ChannelComponent(
    internal val supportChatLauncher: SupportChatLauncher,
    private val premiumUpgradeIntentProvider: PremiumUpgradeIntentProvider,
    private val webActivityIntentProvider: WebActivityIntentProvider,
    private val channelRepository: ChannelRepository,
    private val csatRepo: CSATRepo,
    private val coroutineScope: CoroutineScope,
    internal val channelUrl: String?
  ) : ChannelHeaderComponent() {

    /**
     * Cached from the latest matching channel metadata in init. The title click handler reads it
     * and ignores taps while it is still null.
     */
    private var chatProfileMetadata: ChatProfileMetadata? = null

    /**
     * Starts as a PreviewStore for a ChatChannel host with this channel's URL. Any
     * LoadLiveCoachingState sent by init before the host assigns the real store goes to this
     * preview store.
     */
    var store: Store<State, Action> by ChannelComponentStoreObservable(
      PreviewStore(State(headerHost = ChatChannel, channelUrl = channelUrl)), this
    )

    init {
      // Watches all channel metadata in coroutineScope and keeps only the entry whose channelUrl
      // equals this component's URL. Emissions with no matching entry are skipped. For each match
      // it first asks csatRepo for surveys, then caches the profile. For a coach profile with an
      // access code, it also sends LoadLiveCoachingState with that code, so every re-emission of
      // the metadata sends it again.
      channelRepository.channelsMetadata()
        .map { channelsMetadata ->
          channelsMetadata?.firstOrNull { it.channelUrl == channelUrl }
        }
        .filterNotNull()
        .onEach { channelMetadata ->
          csatRepo.getCSATSurveys(channelMetadata)
        }
        .onEach { channelMetadata ->
          chatProfileMetadata = channelMetadata.chatProfileMetadata
          // The cast is repeated because chatProfileMetadata is a mutable property, and Kotlin
          // does not smart-cast it after the is-check.
          if (chatProfileMetadata is ChatProfileMetadata.CoachProfileMetadata) {
            (chatProfileMetadata as ChatProfileMetadata.CoachProfileMetadata).noomProfile?.accessCode?.let {
              // The access code becomes the channelUfc of the action, which also keys the
              // reducer's cancellable subscription.
              store.send(LoadLiveCoachingState(it))
            }
          }
        }
        .launchIn(coroutineScope)
    }

    /**
     * Holds the ComposeView that replaced the right button. It is null until onCreateView creates
     * it.
     */
    internal var buttonsContainer: ComposeView? by ChannelComponentButtonsContainerObservable(null, this)

    /**
     * Holds the ComposeView inserted at index 1 of the header root for the filter chips. It is
     * null until onCreateView creates it.
     */
    internal var filtersContainer: ComposeView? by ChannelComponentFiltersContainerObservable(null, this)

    /**
     * Window-relative horizontal center, in dp, of the live coaching button, read by the banner
     * overlay below. While it is null no banner is drawn, even if the state asks for one.
     */
    internal val bannerArrowTargetPosition = MutableStateFlow<BannerArrow?>(null)

    override fun onCreateView(
      context: Context,
      inflater: LayoutInflater,
      parent: ViewGroup,
      savedInstanceState: Bundle?
    ): View {
      val view = super.onCreateView(context, inflater, parent, savedInstanceState) as ViewGroup
      val manualBinding = SbViewHeaderBinding.bind(view.getChildAt(0))

      // Prevents the banner arrow from being clipped
      manualBinding.root.clipChildren = false

      // The buttons take the right button's place first. The filter row is then inserted at index
      // 1 of the root, so it lands right after the root's first child.
      buttonsContainer = manualBinding.createButtonsContainer(context)
      filtersContainer = manualBinding.createFiltersContainer(context)

      // Appended after the other children, so the banner draws above them and can reach outside
      // the header with clipping turned off.
      manualBinding.root.addView(
        ComposeView(context).apply {
          setContent {
            val bannerTargetPosition by bannerArrowTargetPosition.collectAsState()

            val state by store.state.collectAsState()

            // Upsell and Schedule pick different banner texts. Null yields empty text, which never
            // shows, because visibility also needs a non-null liveCoaching.
            val bannerText = when (state.liveCoaching) {
              is Upsell -> stringResource(id = R.string.channel_banner_add_live_coaching)
              is Schedule -> stringResource(id = R.string.channel_banner_added_live_coaching)
              null -> ""
            }

            // Visible only when the current live coaching state has showBanner true; a null
            // liveCoaching compares as false. AnimatedVisibility animates the change, and the
            // content also waits for a reported arrow position.
            AnimatedVisibility(visible = state.liveCoaching?.showBanner == true) {
              bannerTargetPosition?.let {
                ChannelComponentBanner(bannerText, it, this@ChannelComponent)
              }
            }
          }
        }
      )

      // Opens the profile screen for the cached metadata; taps before any metadata arrives do
      // nothing.
      manualBinding.titlePanel.setOnClickListener {
        chatProfileMetadata?.let { profile ->
          view.context.startActivity(ChannelProfileActivity.intent(view.context, profile))
        }
      }

      return view
    }

    /**
     * Without a channel URL there is no settings screen to open, so the tap is ignored.
     */
    internal fun launchChannelSettings(context: Context) {
      if (channelUrl != null) {
        context.startActivity(ChannelSettingsActivity.newIntent(context, channelUrl))
      }
    }

    /**
     * Builds the upgrade intent through the injected provider, using the entry point carried by
     * the Upsell state.
     */
    internal fun launchPremiumPlusBuyflow(
      context: Context,
      entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
    ) {
      context.startActivity(premiumUpgradeIntentProvider.premiumUpgrade(context, entryPoint))
    }

    /**
     * Opens the Schedule state's booking URL in the web activity built by the injected provider.
     */
    internal fun launchScheduleLiveCall(context: Context, url: String) {
      context.startActivity(webActivityIntentProvider.intent(context, url))
    }

    /**
     * Reuses the library's left-button handler with the header root. It does nothing if the view
     * has not been created yet.
     */
    internal fun onCloseButtonClicked() {
      this.rootView?.let { this.onLeftButtonClicked(it) }
    }
  }

  /**
   * Root state model for this component.
   */
  data class State(
    val headerHost: HeaderHost,
    val channelUrl: String? = null,
    val supportChat: SupportChatState? = null,
    val hasChannelSettings: Boolean = false,
    val liveCoaching: LiveCoachingState? = null,
    val navigationTarget: NavigationTarget? = null,
    val channelFilters: ChatFiltersState = ChatFiltersState(),
    val hasCloseButton: Boolean = false
  ) {

    /**
     * Host defines in which screen the component is used for metrics tracking purposes.
     */
    enum class HeaderHost {
      /**
       * Also selects the screen name sent with button-tap analytics: ChannelList reports
       * "ChannelList" and ChatChannel reports "CoachChat".
       */
      ChannelList,
      ChatChannel
    }

    /**
     * Present only after a SupportChatLoaded action. While supportChat is null the support button
     * is not drawn at all.
     */
    data class SupportChatState(val unreadSupportMessageCount: Int)

    /**
     * Abstract state object for the relevant states that the chat channel
     * will handle regarding Live Coaching. These include no-state, the
     * upsell state and the scheduling state.
     */
    sealed class LiveCoachingState(
      val showBanner: Boolean
    ) {
      /**
       * adId is sent in the ad-shown event when this state is emitted. entryPoint is carried into
       * PremiumPlusBuyFlow when the upsell button is tapped.
       */
      class Upsell(
        val adId: String,
        val entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching,
        showBanner: Boolean
      ) : LiveCoachingState(showBanner)

      /**
       * url is opened when the booking button is tapped. showBanner decides both whether the
       * banner is drawn and whether a banner-viewed event is tracked.
       */
      class Schedule(val url: String, showBanner: Boolean) : LiveCoachingState(showBanner)
    }

    /**
     * State object for chat filters in the Chat Channel header.
     */
    data class ChatFiltersState(
      val filters: List<ChatFilterData> = emptyList(),
      val selectedFilter: ChatFilterData? = null
    )
  }

  /**
   * Defines the actions that may occur in [Reducer] in order to update [State]. These actions
   * might be triggered by UI events or emitted by the reducer itself when effects are fired.
   */
  sealed interface Action {
    /** Triggered when the support chat button is tapped. */
    data object SupportChatTapped : Action

    /** Triggered when support chat unread message count is loaded. */
    data class SupportChatLoaded(val count: Int) : Action

    /** Triggered when the channel settings button is tapped. */
    data object ChannelSettingsTapped : Action

    /**
     * Triggered when the channel settings buttons is loaded. This will enable the button to be
     * tapped.
     */
    data object ShowChannelSettings : Action

    /** Triggered when live coaching component is loaded. */
    data class LiveCoachingUpdated(
      val liveCoaching: State.LiveCoachingState?
    ) : Action

    /** Triggered when the live coaching banner is dismissed. */
    data object DismissBanner : Action

    /** Triggered when the close button is tapped. */
    data object CloseButtonTapped : Action

    /** Triggered when a navigation effect in the state has been completed. */
    data object NavigationFinished : Action

    /** Triggered when the live calls upsell button is tapped. */
    data object LiveCallsUpsellTapped : Action

    /** Triggered when the live calls book a call button is tapped. */
    data object BookLiveCallTapped : Action

    /** Tells the reducer to load the live coaching state for the given channel. */
    data class LoadLiveCoachingState(val channelUfc: String) : Action

    /** Tells the reducer to load support chat. */
    data object LoadSupportChat : Action

    /** Triggered when the user taps on any of the chat filter buttons. */
    data class ChatFilterTapped(val selectedFilter: ChatFilterData) : Action

    /** Triggered when the current channel's chat filters are loaded. */
    data class ChatFiltersLoaded(val filters: List<ChatFilterData>) : Action

    /** Triggered when the current channel's selected chat filter is loaded. */
    data class SelectedFilterLoaded(val selectedFilter: ChatFilterData?) : Action

    /** Triggered when we need to load the chat filters. */
    data object LoadChatFilters : Action
  }

  /** Defines possible navigation effects of the fragment. */
  sealed interface NavigationTarget {
    data object SupportChat : NavigationTarget
    data object ChannelSettings : NavigationTarget
    /**
     * Not imported, unlike the other targets, so use sites name it NavigationTarget.CloseButton;
     * the bare name is the private CloseButton composable below.
     */
    data object CloseButton : NavigationTarget

    data class PremiumPlusBuyFlow(
      val entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
    ) : NavigationTarget

    data class ScheduleLiveCall(val url: String) : NavigationTarget
  }

  /**
   * Main Reducer class for the Chat Header component.
   * Its reduce() method is called whenever a new [Action] is passed into the [Store]. It takes in
   * a [Builder] to execute side effects, the current [Store]'s [State], and the [Action] to be
   * processed. It should always return the new [State] that will be set to the [Store].
   *
   * @see [Reducer].
   */
  class Reducer @Inject constructor(
    private val supportChatRepository: SupportChatRepo,
    internal val liveCoachingRepo: LiveCoachingRepo,
    private val analytics: InternalAnalyticsClient,
    private val parameters: Parameters,
    private val channelRepository: ChannelRepository,
    private val decagonRepo: DecagonRepo
  ) : com.solveren.tea.reducers.Reducer<State, Action> {

    /**
     * Each branch returns the next State synchronously. Side effects are registered on the
     * EffectBuilder receiver, and their flows emit further actions into the same store. So the
     * loading actions return the state unchanged, and a later Loaded or Updated action carries the
     * result.
     */
    override fun EffectBuilder<Action>.reduce(
      state: State,
      action: Action
    ): State {
      return when (action) {
        LoadSupportChat -> {
          // The effect is registered only if either support chat flag is on. Otherwise supportChat
          // stays null and the header shows no support button.
          if (parameters.hasSupportChat || parameters.decagonEnabled) {
            // The id is the LoadSupportChat object itself, so every send of this action uses the
            // same cancellable id.
            cancellable(
              id = LoadSupportChat
            ) {
              subscribe {
                // combine emits once both sources have emitted, then on each change of either.
                // distinctUntilChanged drops equal sums, and catch ends the stream silently on an
                // error, leaving the last count in state.
                combine(
                  supportChatRepository.unreadMessageCount(),
                  decagonRepo.unreadMessageCount().map {
                    // A zero from the second source becomes null and is added as 0u, while other
                    // counts become UInt. Example: 3 from the first source and 2 from the second
                    // gives 5u, sent as SupportChatLoaded(5).
                    if (it == 0) null else it.toUInt()
                  }
                ) { supportChatUnreadCount, decagonUnreadCount ->
                  supportChatUnreadCount + (decagonUnreadCount ?: 0u)
                }.distinctUntilChanged()
                  .catch { }
                  .map { SupportChatLoaded(it.toInt()) }
              }
            }
          }
          // do nothing if feature is toggled off
          state
        }
        // Navigation actions only set navigationTarget. ButtonsContainer performs the launch and
        // then sends NavigationFinished.
        SupportChatTapped -> state.copy(navigationTarget = SupportChat)
        BookLiveCallTapped -> {
          // Throws IllegalStateException unless liveCoaching is Schedule. ButtonsContainer draws
          // the button that sends this action only in that state.
          val liveCoaching =
            state.liveCoaching as? Schedule ?: error("This event shouldn't happen if " +
              "state.liveCoaching is not Schedule")

          // The tap is tracked with the screen name derived from headerHost, for example
          // "CoachChat" when hosted in a channel.
          track(
            buttonTapped(
              name = "BookLiveCall",
              state.headerHost
            )
          )

          state.copy(
            navigationTarget = ScheduleLiveCall(
              liveCoaching.url
            )
          )
        }
        is LoadLiveCoachingState -> {
          // Only starts the subscription; the live coaching state arrives later as
          // LiveCoachingUpdated.
          subscribeToLiveCoachingUpdates(action.channelUfc)
          state
        }
        is LiveCoachingUpdated -> {
          // A banner-viewed event is tracked on each update whose showBanner is true. Schedule
          // reports "LiveCoachingConfirmation" and Upsell reports "LiveCoachingAd"; a null update
          // tracks nothing.
          action.liveCoaching?.let { liveCoaching ->
            if (liveCoaching.showBanner) {
              track(
                AppEventProto.EventType.PremiumCoachChatBannerViewed(
                  PremiumCoachChatBannerViewedProto(
                    when (liveCoaching) {
                      is Schedule -> "LiveCoachingConfirmation"
                      is Upsell -> "LiveCoachingAd"
                    }
                  )
                )
              )
            }
          }

          // A null update clears liveCoaching, which removes the live coaching button, hides the
          // banner and reports a null arrow position.
          state.copy(liveCoaching = action.liveCoaching)
        }
        is ChatFilterTapped -> state.apply {
          // Returns the same state. The choice is written through the repository and comes back as
          // SelectedFilterLoaded from the LoadChatFilters subscription. Without a channel URL the
          // tap is ignored.
          if (channelUrl != null) {
            fireAndForget {
              channelRepository.setSelectedChatFilter(
                action.selectedFilter,
                channelUrl
              )
            }
          }
        }
        is ChatFiltersLoaded -> state.copy(
          channelFilters = state.channelFilters.copy(filters = action.filters)
        )
        // Registers two subscriptions for this channel: its filter list taken from channel
        // metadata, and its stored selection. Without a channel URL nothing loads, and the filter
        // row stays empty.
        LoadChatFilters -> state.apply {
          if (channelUrl != null) {
            subscribe {
              // mapNotNull skips metadata lists that lack this channel or whose entry has no
              // filters. catch ends this stream silently on an error.
              channelRepository.channelsMetadata()
                .mapNotNull { channelsMetadata ->
                  channelsMetadata?.firstOrNull { it.channelUrl == state.channelUrl }?.chatFilters
                }
                .map { ChatFiltersLoaded(it) }
                .catch { }
            }
            // Every stored selection, including null, becomes SelectedFilterLoaded. A null
            // selection makes FiltersChipContainer treat the first filter as selected.
            subscribe {
              channelRepository.selectedChatFilter(channelUrl)
                .map { SelectedFilterLoaded(it) }
            }
          }
        }
        is SelectedFilterLoaded -> state.copy(
          channelFilters = state.channelFilters.copy(selectedFilter = action.selectedFilter)
        )
        // Only sets the flag; no branch of this reducer ever clears it.
        ShowChannelSettings -> state.copy(hasChannelSettings = true)
        LiveCallsUpsellTapped -> {
          // Throws IllegalStateException unless liveCoaching is Upsell, the only state in which
          // the upsell button is drawn.
          val upsell =
            state.liveCoaching as? Upsell
              ?: error(
                "This event shouldn't happen if state.liveCoaching " +
                  "is not Upsell"
              )

          // Tracked as "UnlockLiveCalls" with the host's screen name before the navigation target
          // is set.
          track(
            buttonTapped(
              name = "UnlockLiveCalls",
              state.headerHost
            )
          )

          state.copy(
            navigationTarget = PremiumPlusBuyFlow(upsell.entryPoint)
          )
        }
        // Records the matching highlight as seen and returns the state unchanged, so the banner
        // only hides when a later LiveCoachingUpdated carries showBanner false. With no live
        // coaching state this does nothing.
        DismissBanner -> {
          state.liveCoaching?.let { liveCoaching ->
            fireAndForget {
              liveCoachingRepo.highlightSeen(
                when (liveCoaching) {
                  is Upsell -> UpsellBanner
                  is Schedule -> LiveCoachingAccessGainedBanner
                }
              )
            }
          }
          state
        }
        ChannelSettingsTapped -> state.copy(navigationTarget = ChannelSettings)
        is SupportChatLoaded -> {
          // Each load replaces the whole SupportChatState, so the badge always shows the latest
          // combined count.
          state.copy(
            supportChat = SupportChatState(
              unreadSupportMessageCount = action.count
            )
          )
        }
        CloseButtonTapped -> state.copy(navigationTarget = NavigationTarget.CloseButton)
        // Clearing the target lets a later tap set the same destination again. The LaunchedEffect
        // keyed on it restarts on the change but returns at once for null.
        NavigationFinished -> state.copy(navigationTarget = null)
      }
    }

    /**
     * Builds the ButtonTapped event from the button name and a screen-name context derived from
     * the host.
     */
    private fun buttonTapped(
      name: String,
      headerHost: HeaderHost
    ): AppEventProto.EventType.ButtonTapped =
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          name,
          screenContext(headerHost)
        )
      )

    private fun screenContext(screenName: HeaderHost): ButtonContext.ScreenName =
      ButtonContext.ScreenName(screenName(screenName))

    private fun screenName(screenName: HeaderHost): String =
      when (screenName) {
        ChannelList -> "ChannelList"
        ChatChannel -> "CoachChat"
      }

    /**
     * The id is the action built from this code, so each code gets its own cancellable
     * subscription. flatMapLatest maps each repository emission into header states through
     * LiveCoachingFlatMapLatest and drops the work for an older emission when a newer one arrives.
     * Equal consecutive states are then dropped. Each emitted state, including null, goes back to
     * the store as LiveCoachingUpdated.
     */
    private fun EffectBuilder<Action>.subscribeToLiveCoachingUpdates(channelUfc: String) {
      cancellable(id = LoadLiveCoachingState(channelUfc)) {
        subscribe {
          liveCoachingRepo.liveCoaching(channelUfc, UpsellAdLocation.COACH_CHAT)
            .flatMapLatest { liveCoaching ->
              flow<State.LiveCoachingState?> { LiveCoachingFlatMapLatest(this@Reducer)(this, liveCoaching) }
            }
            .distinctUntilChanged()
            .onEach { liveCoachingState ->
              if (liveCoachingState is Upsell) {
                // The labelled receiver selects this function's EffectBuilder for the tracking
                // effect, and each emitted Upsell reports its adId.
                this@subscribeToLiveCoachingUpdates.track(
                  AppEventProto.EventType.AppUpsellAdShown(AppUpsellAdShownProto(liveCoachingState.adId))
                )
              }
            }
            .map { LiveCoachingUpdated(it) }
        }
      }
    }

    /**
     * Analytics go out as fire-and-forget effects, so reduce still returns its state without
     * waiting for the send.
     */
    internal fun EffectBuilder<Action>.track(event: AppEventProto.EventType<*>) {
      fireAndForget {
        analytics.track(event)
      }
    }
  }

  /**
   * General ViewModel required for facilitating UI communication with the Redux Store.
   * The [Store] is accessible through the [store] field.
   */
  class ViewModel(
    /** The initial [State] of the store that this [ViewModel] wraps. */
    initialState: State,
    /** The [Reducer] required for the creation of the store backing this view model. */
    reducer: Reducer,
    /** The [FlowEffectRunner] that sets the behaviour for dispatching effects. */
    effectRunner: FlowEffectRunner
  ) : androidx.lifecycle.ViewModel() {
    /**
     * Effects run in viewModelScope, so subscriptions started by the reducer last as long as this
     * ViewModel and are cancelled when it is cleared.
     */
    val store = Store.create(
      initialState,
      reducer,
      effectRunner.withCoroutineScope(viewModelScope)
    )

    /**
     * Injectable factory for [ViewModel]. This will make sure that the instances are taken care of
     * by dagger.
     *
     * @param reducer the [Reducer] to be used to create the [ViewModel].
     * @param flowEffectRunner the [FlowEffectRunner] to use when running effects.
     */
    class FactoryBuilder @Inject constructor(
      internal val reducer: Reducer,
      internal val flowEffectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Params> {
      override fun build(params: Params?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
          @Suppress("UNCHECKED_CAST")
          override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            // params is required. checkNotNull throws IllegalStateException when build was called
            // with null, and the requested modelClass is not checked before the unchecked cast.
            val viewModelParams = checkNotNull(params)
            // Only the host, channel URL and close-button flag come from params. All other fields
            // start at their defaults and are filled in by later actions.
            return ViewModel(
              State(
                headerHost = viewModelParams.headerHost,
                channelUrl = viewModelParams.channelUrl,
                hasCloseButton = viewModelParams.hasCloseButton
              ),
              reducer,
              flowEffectRunner
            ) as T
          }
        }
    }

    /**
     * Parameters for ViewModel creation.
     */
    data class Params(
      val headerHost: State.HeaderHost,
      val channelUrl: String? = null,
      val hasCloseButton: Boolean = false
    )
  }
}

/**
 * Rounded pill shape shared by both live coaching buttons.
 */
private val buttonPillShape = RoundedCornerShape(80.dp)

@Composable
private fun BookLiveCallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Background is drawn before clip, and clip comes before clickable, so the ripple stays inside
    // the pill. The padding lies inside the tappable area.
    Text(
        text = stringResource(R.string.live_calls_book_live_call),
        modifier = modifier
            .background(NoomColor.offWhite, buttonPillShape)
            .clip(buttonPillShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        color = NoomColor.almostBlack(),
        style = NoomTypography.p4medium
    )
}

/**
 * Draws the header's right-hand buttons from the store's state and turns each navigationTarget
 * into one launcher call. Every launcher except launchSupport defaults to doing nothing, so a host
 * that omits one still gets the target cleared.
 */
@Composable
internal fun ButtonsContainer(
    store: Store<ChatHeader.State, ChatHeader.Action>,
    launchSupport: suspend (context: Context) -> Unit,
    launchChannelSettings: (context: Context) -> Unit = {},
    launchPremiumPlusBuyFlow: (
        context: Context,
        entryPoint: ChatChannelLiveCoaching
    ) -> Unit = { _, _ -> },
    launchScheduleLiveCall: (
        context: Context,
        url: String
    ) -> Unit = { _, _ -> },
    onBannerArrow: (BannerArrow?) -> Unit = {},
    onCloseButtonTapped: () -> Unit = {}
) {
    // Collected with lifecycle awareness, so the state is not observed while the host is below
    // STARTED.
    val state by store.state.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    // Captured during composition so the LaunchedEffect below can start activities with it.
    val launchContext = LocalContext.current
    // Reports the horizontal center of the live coaching button so the banner arrow can point at it.
    val position: Modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
        onBannerArrow(
            BannerArrow(
                position = with(density) {
                    (layoutCoordinates.positionInWindow().x +
                        layoutCoordinates.size.width / 2f).toDp()
                }
            )
        )
    }

    // Buttons appear in a fixed order: settings, support, live coaching, then close, each only
    // when its state is present.
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (state.hasChannelSettings) {
            ChannelSettingsButton {
                store.send(ChatHeader.Action.ChannelSettingsTapped)
            }
        }
        state.supportChat?.let {
            SupportChatButton(it.unreadSupportMessageCount) {
                store.send(ChatHeader.Action.SupportChatTapped)
            }
        }
        // At most one live coaching button is drawn, and it carries the position modifier, so the
        // banner arrow follows it. Example: a button at window x 300 px, 100 px wide, at density 2
        // reports (300 + 50) / 2 = 175 dp. With no live coaching the position is reported as null.
        when (state.liveCoaching) {
            is ChatHeader.State.LiveCoachingState.Upsell -> {
                LiveCallsButton(modifier = position) {
                    store.send(ChatHeader.Action.LiveCallsUpsellTapped)
                }
            }

            is ChatHeader.State.LiveCoachingState.Schedule -> {
                BookLiveCallButton(modifier = position) {
                    store.send(ChatHeader.Action.BookLiveCallTapped)
                }
            }

            null -> {
                onBannerArrow(null)
            }
        }

        if (state.hasCloseButton) {
            CloseButton {
                store.send(ChatHeader.Action.CloseButtonTapped)
            }
        }
    }

    // Keyed on the target, so it reruns whenever a new target is set; a null target returns at
    // once.
    LaunchedEffect(state.navigationTarget) {
        val navigationTarget = state.navigationTarget
        if (navigationTarget == null) return@LaunchedEffect
        when (navigationTarget) {
            // launchSupport suspends, so NavigationFinished is sent only after it returns.
            ChatHeader.NavigationTarget.SupportChat -> launchSupport(launchContext)
            ChatHeader.NavigationTarget.ChannelSettings -> launchChannelSettings(launchContext)
            is ChatHeader.NavigationTarget.PremiumPlusBuyFlow -> launchPremiumPlusBuyFlow(
                launchContext,
                navigationTarget.entryPoint
            )

            is ChatHeader.NavigationTarget.ScheduleLiveCall -> {
                launchScheduleLiveCall(launchContext, navigationTarget.url)
            }

            ChatHeader.NavigationTarget.CloseButton -> onCloseButtonTapped()
        }
        // Clears the target after any launch, so reopening the same destination needs a fresh tap.
        store.send(ChatHeader.Action.NavigationFinished)
    }
}

@Composable
private fun ChannelSettingsButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icn_kebab),
                contentDescription = stringResource(R.string.channel_settings),
                tint = NoomColor.almostBlack()
            )
        }
    )
}

@Preview(name = "Channel Settings Button")
@Composable
private fun ChannelSettingsButtonPreview() {
    ChannelSettingsButton {
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icn_noom_x),
                contentDescription = stringResource(R.string.coach_chat_header_close),
                tint = NoomColor.almostBlack()
            )
        }
    )
}

@Preview(name = "Close Button")
@Composable
private fun CloseButtonPreview() {
    CloseButton {
    }
}

/**
 * Badge text is capped: 0 gives empty text, 7 gives "7" and 10 gives "9+".
 */
private fun unreadCountString(unreadCount: Int): String {
    return when {
        unreadCount == 0 -> ""
        unreadCount > 9 -> "9+"
        else -> unreadCount.toString()
    }
}

@Composable
private fun LiveCallsButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Same pill styling as the booking button, with a small lock icon before the label; the icon
    // uses the label's string as its content description.
    Row(
        modifier = modifier
            .background(NoomColor.offWhite, buttonPillShape)
            .clip(buttonPillShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = stringResource(R.string.live_calls_upsell),
            modifier = Modifier.size(12.dp)
        )
        Text(
            text = stringResource(R.string.live_calls_upsell),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p4medium,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun SupportChatButton(unreadCount: Int, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Box(
                modifier = Modifier.size(30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_help),
                    contentDescription = stringResource(R.string.support_chat),
                    modifier = Modifier.align(Alignment.CenterStart)
                )

                // The badge is drawn only for positive counts, as a 16 dp circle in the top end of
                // the 30 dp box, overlapping the icon.
                if (unreadCount > 0) {
                    Text(
                        text = unreadCountString(unreadCount),
                        color = NoomColor.white,
                        style = NoomTypography.tinyCopyMedium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .size(16.dp)
                            .background(NoomColor.tarocco, CircleShape)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    )
}

@Preview(name = "Support Button")
@Composable
private fun SupportChatButtonNoMessagesPreview() {
    SupportChatButton(0) {
    }
}

@Preview(name = "Support Button with One Message")
@Composable
private fun SupportChatButtonOneMessagePreview() {
    SupportChatButton(1) {
    }
}

@Preview(name = "Support Button with Many Messages")
@Composable
private fun SupportChatButtonManyMessagesPreview() {
    SupportChatButton(10) {
    }
}

/**
 * UNKNOWN has no label, and FiltersChipContainer skips filters of that type instead of drawing a
 * chip.
 */
internal fun ChatFilterType.getStringResourceId(): Int? {
    return when (this) {
        ChatFilterType.ALL -> R.string.channel_filter_all
        ChatFilterType.COACH -> R.string.channel_filter_coach
        ChatFilterType.UNKNOWN -> null
    }
}

/**
 * Inserts the view at index 1 of the header root, directly after its first child, and returns it
 * for the caller to fill.
 */
internal fun SbViewHeaderBinding.createFiltersContainer(context: Context): ComposeView {
    val composeView = ComposeView(context)
    root.addView(composeView, 1)
    return composeView
}

/**
 * Puts the Compose view in place of the library's right button with wrap-content width and
 * match-parent height, so the row widens with however many buttons it holds.
 */
internal fun SbViewHeaderBinding.createButtonsContainer(context: Context): ComposeView {
    val composeView = ComposeView(context)
    rightButton.replace(composeView) {
        it.width = WRAP_CONTENT
        it.height = MATCH_PARENT
    }
    return composeView
}

@Preview(name = "ButtonsContainer Default")
@Composable
private fun ButtonsContainerPreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                headerHost = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true
            )
        ),
        launchSupport = {}
    )
}

@Preview(name = "ButtonsContainer Upsell")
@Composable
private fun ButtonsContainerUpsellPreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                headerHost = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true,
                liveCoaching = ChatHeader.State.LiveCoachingState.Upsell(
                    adId = "",
                    entryPoint = ChatChannelLiveCoaching(""),
                    showBanner = false
                )
            )
        ),
        launchSupport = {}
    )
}

@Preview(name = "ButtonsContainer Schedule")
@Composable
private fun ButtonsContainerSchedulePreview() {
    ButtonsContainer(
        store = PreviewStore(
            ChatHeader.State(
                headerHost = ChatHeader.State.HeaderHost.ChannelList,
                supportChat = ChatHeader.State.SupportChatState(unreadSupportMessageCount = 0),
                hasChannelSettings = true,
                liveCoaching = ChatHeader.State.LiveCoachingState.Schedule(
                    url = "",
                    showBanner = false
                ),
                hasCloseButton = true
            )
        ),
        launchSupport = {}
    )
}

/**
 * Draws the channel's chat filter chips from the store and starts loading them when first
 * composed.
 */
@Composable
fun FiltersChipContainer(
    store: Store<ChatHeader.State, ChatHeader.Action>
) {
    val state by store.state.collectAsStateWithLifecycle()
    val filters = state.channelFilters.filters
    // Nothing is drawn until filters arrive. With no stored selection the first filter counts as
    // selected; for example, filters [All, Coach] with a null selection show All selected.
    if (filters.isNotEmpty()) {
        val selectedFilter =
            state.channelFilters.selectedFilter ?: filters[0]

        LazyRow(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 6.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(filters) { chatFilter ->
                val isSelected = chatFilter == selectedFilter
                // Filters without a label are skipped but still count in the first-filter
                // fallback, so if the first filter is UNKNOWN and nothing is stored, no chip
                // appears selected.
                val stringRes = chatFilter.type.getStringResourceId() ?: return@items
                // Tapping the chip that is already selected does nothing. Any other chip sends
                // ChatFilterTapped, and the highlight moves once the repository reports the new
                // selection.
                FilterChip(
                    selected = isSelected,
                    onClick = if (isSelected) {
                        { }
                    } else {
                        { -> store.send(ChatHeader.Action.ChatFilterTapped(chatFilter)) }
                    },
                    label = {
                        Text(
                            text = stringResource(stringRes),
                            style = NoomTypography.p4medium
                        )
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = NoomColor.LightGrey,
                        selectedContainerColor = NoomColor.Lagoon
                    ),
                    modifier = Modifier.height(34.dp),
                )
            }
        }
    }
    // Runs when the container enters composition, even while the list is empty, which is the case
    // that needs the load. Each new entry into composition sends LoadChatFilters again.
    LaunchedEffect(Unit) {
        store.send(ChatHeader.Action.LoadChatFilters)
    }
}

@Composable
@Preview(name = "Chat Filter Container")
private fun ChatFilterContainerPreview() {
    ThemedSurface {
        FiltersChipContainer(
            PreviewStore(
                ChatHeader.State(
                    headerHost = ChatHeader.State.HeaderHost.ChatChannel,
                    channelFilters = ChatHeader.State.ChatFiltersState(
                        listOf(
                            AllChatFilter,
                            CoachChatFilter(emptyList())
                        )
                    )
                )
            )
        )
    }
}
