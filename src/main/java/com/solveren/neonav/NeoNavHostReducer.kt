/*
 * Turns each NeoNavHostAction into the next NeoNavHostState for the bottom-nav host, and registers
 * side effects on the receiving EffectBuilder instead of returning them. Load starts one
 * subscription that combines the tab config, each provider's notification flag and the top
 * interstitial into DataLoaded actions. DataLoaded then builds Content, picking the selected tab
 * and seeding the back stack. SelectTab, Back and SetDeepLinkConfig move the selection and the
 * back stack through the private helpers. A deep link whose tab is missing becomes a one-shot
 * Navigate action, and its intent stays in state until Navigated clears it.
 */
package com.solveren.neonav

import com.solveren.neonav.NeoNavHostState.ScreenState
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.Tab
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.home.HealthConnectPermissionsPrompt
import com.solveren.interstitials.InterstitialService
import com.solveren.logger.NoomLogger
import com.solveren.neonav.NeoNavHostAction.Back
import com.solveren.neonav.NeoNavHostAction.DataLoaded
import com.solveren.neonav.NeoNavHostAction.EmptyAction
import com.solveren.neonav.NeoNavHostAction.Load
import com.solveren.neonav.NeoNavHostAction.Navigate
import com.solveren.neonav.NeoNavHostAction.Navigated
import com.solveren.neonav.NeoNavHostAction.NotificationPermissionInterstitialHandled
import com.solveren.neonav.NeoNavHostAction.ScreenEntered
import com.solveren.neonav.NeoNavHostAction.ScreenLeft
import com.solveren.neonav.NeoNavHostAction.SelectTab
import com.solveren.neonav.NeoNavHostAction.SetDeepLinkConfig
import com.solveren.neonav.NeoNavHostNavigationIntent.Close
import com.solveren.neonav.NeoNavHostNavigationIntent.CourseMap
import com.solveren.neonav.NeoNavHostNavigationIntent.WeightGraph
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Debounce window in milliseconds for interstitial emissions; Health Connect prompts use 0
 * instead.
 */
private const val INTERSTITIAL_DELAY = 500L

/**
 * Marks as selected exactly the entries whose tab equals the argument; if none match, every entry
 * ends up unselected, so callers check that the tab is present first.
 */
internal fun List<ScreenState.TabState>.selectTab(tab: Tab): List<ScreenState.TabState> = map {
    it.copy(
        isSelected = it.tab == tab
    )
}

/**
 * Gives the config only to the tab it targets and clears it from every other tab, so an earlier
 * deep link never lingers on a tab that is no longer its target.
 */
internal fun List<ScreenState.TabState>.setDeepLinkConfig(
    deepLinkConfig: NeoNavDeepLinkConfig,
): List<ScreenState.TabState> = map {
    it.copy(
        deepLinkConfig = if (deepLinkConfig.toTab() == it.tab) {
            deepLinkConfig
        } else {
            null
        }
    )
}

/**
 * Progress is matched by type, so every Progress value reports the same label in BottomNavTapped
 * events.
 */
internal fun Tab.toAnalyticsName() = when (this) {
    Tab.Community -> "Community"
    Tab.Today -> "Today"
    is Tab.Progress -> "Progress"
    Tab.SuccessKit -> "SuccessKit"
}

/**
 * The deep link config is kept only on the tab it targets; a null config makes the safe-call
 * comparison false, so the tab gets null.
 */
internal fun Tab.toTabState(
    selectedTab: Tab,
    hasNotification: Boolean,
    deepLinkConfig: NeoNavDeepLinkConfig?,
): ScreenState.TabState = ScreenState.TabState(
    this,
    this == selectedTab,
    hasNotification,
    if (deepLinkConfig?.toTab() == this) {
        deepLinkConfig
    } else {
        null
    },
)

/**
 * Every notification provider adds one tab's flag to the map built in load; the interstitial and
 * config repos feed the same combined flow.
 */
class NeoNavHostReducer @Inject constructor(
    private val tabNotificationProviders: Set<@JvmSuppressWildcards NeoNavTabNotificationProvider>,
    private val interstitialService: InterstitialService,
    private val tabConfigRepo: NeoNavConfigRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val notificationPermissionInterstitialRepo: NotificationPermissionInterstitialRepo
) : Reducer<NeoNavHostState, NeoNavHostAction> {
    override fun EffectBuilder<NeoNavHostAction>.reduce(
        state: NeoNavHostState,
        action: NeoNavHostAction,
    ): NeoNavHostState {
        // The when is exhaustive over the sealed action type, so a new action will not compile
        // until it is handled here.
        return when (action) {
            Load -> load(this, state)
            is DataLoaded -> dataLoaded(this, state, action)
            is SelectTab -> {
                // Analytics fires only when content is loaded and contains the tapped tab; the
                // state still goes through selectTab, which logs and ignores a missing tab or
                // non-content state.
                val tabState = (state.screenState as? ScreenState.Content)
                    ?.tabs
                    ?.find { it.tab == action.tab }

                if (tabState != null) {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.BottomNavTapped(
                            BottomNavTappedProto(
                                tabState.tab.toAnalyticsName(),
                                tabState.hasNotification
                            )
                        )
                    )
                }
                state.copy(screenState = selectTab(state.screenState, action.tab))
            }
            // Navigated ORs willLeaveScreen into isLeavingScreen, so once set it stays true until
            // ScreenEntered or ScreenLeft resets it.
            Back -> back(state)
            is Navigate -> state.copy(navigationIntent = action.intent)
            is Navigated -> state.copy(
                navigationIntent = null,
                isLeavingScreen = action.willLeaveScreen || state.isLeavingScreen
            )
            is SetDeepLinkConfig -> {
                // Before content exists the action is dropped; the first DataLoaded instead reads
                // the deep link from params.
                val content = state.screenState as? ScreenState.Content ?: return state

                val deepLinkConfig = action.deepLinkConfig
                // When the target tab is absent, a standalone screen is opened, and selectTab
                // below logs a warning and keeps the current selection, though the cleared tab
                // configs still apply.
                navigateIfTabNotPresent(this, deepLinkConfig, content.tabs.map { it.tab })

                val newTabs = content.tabs.setDeepLinkConfig(deepLinkConfig)

                // Selecting through selectTab, not the list extension, pushes the tab being left
                // onto the back stack.
                state.copy(
                    screenState = selectTab(content.copy(tabs = newTabs), deepLinkConfig.toTab())
                )
            }
            EmptyAction -> state
            ScreenEntered -> state.copy(isLeavingScreen = false)
            ScreenLeft -> state.copy(isLeavingScreen = false)
            // Records that the interstitial was shown; the state itself is returned unchanged.
            NotificationPermissionInterstitialHandled ->
                state.also { notificationPermissionInterstitialRepo.setNotificationPermissionInterstitialShown() }
        }
    }

    // Example: Progress selected with back stack [Today, Community] gives Community selected with
    // back stack [Today]; any state other than Content is returned as is.
    private fun back(state: NeoNavHostState): NeoNavHostState {
        return when (val screenState = state.screenState) {
            is ScreenState.Content ->
                if (screenState.tabBackStack.isEmpty()) {
                    // With nothing left to pop, Back asks the host to close rather than changing
                    // tabs.
                    state.copy(navigationIntent = Close)
                } else {
                    state.copy(
                        screenState = screenState.copy(
                            tabs = screenState.tabs.selectTab(screenState.tabBackStack.last()),
                            tabBackStack = screenState.tabBackStack.dropLast(1),
                        )
                    )
                }

            else -> state
        }
    }

    // Runs on every emission of the load subscription, so an existing selection and back stack
    // survive reloads; only the first load falls back to the deep link's tab and then to the first
    // tab, which needs a non-empty tab list.
    private fun dataLoaded(
        dispatch: EffectBuilder<NeoNavHostAction>,
        state: NeoNavHostState,
        dataLoaded: DataLoaded
    ): NeoNavHostState {
        val previousSelectedTab = (state.screenState as? ScreenState.Content)
            ?.tabs
            ?.firstOrNull { it.isSelected }
            ?.tab
        val selectedTab = previousSelectedTab
            ?: state.params.deepLinkConfig?.toTab()
            ?: dataLoaded.tabs.first()
        // A launch deep link seeds the back stack with the first tab, so Back returns there: with
        // tabs [Today, Progress] and a Progress link, Progress is selected and the back stack is
        // [Today].
        val tabBackStack = (state.screenState as? ScreenState.Content)?.tabBackStack
            ?: (if (state.params.deepLinkConfig != null) listOf(dataLoaded.tabs.first()) else emptyList())

        // This check runs on every DataLoaded while params still hold a deep link.
        state.params.deepLinkConfig?.let {
            navigateIfTabNotPresent(dispatch, deepLinkConfig = it, tabs = dataLoaded.tabs)
        }

        // A tab without a provider entry in the map shows no notification.
        val tabs = dataLoaded.tabs.map { tab ->
            tab.toTabState(selectedTab, dataLoaded.tabNotificationMap[tab] ?: false, state.params.deepLinkConfig)
        }

        return state.copy(
            screenState = ScreenState.Content(
                tabs,
                // true only when there is more than one tab
                dataLoaded.tabs.size > 1,
                tabBackStack,
                dataLoaded.interstitial
            )
        )
    }

    // Switches to Loading at once; content appears only when the subscription delivers its first
    // DataLoaded.
    private fun load(
        dispatch: EffectBuilder<NeoNavHostAction>,
        state: NeoNavHostState,
    ): NeoNavHostState {
        // The combined DataLoaded flow is registered as a subscription, and distinctUntilChanged
        // drops emissions equal to the previous one.
        dispatch.subscribe {
            combine(
                tabConfigRepo.tabs(),
                combine(
                    tabNotificationProviders.map { provider ->
                        provider.hasNotification()
                            .onStart {
                                // combine waits for every source's first value, so seeding false
                                // lets tabs load before any provider reports, just as the
                                // interstitial stream is seeded with null.
                                emit(false)
                            }
                            .map { hasNotification->
                                provider.tab to hasNotification
                            }
                    }
                ) {
                    // If two providers report the same tab, associate keeps the pair that comes
                    // later in the list.
                    it.associate { it.first to it.second }
                },
                interstitialService.getTopPriority()
                    .debounce {
                        // The debounce delay is chosen per emitted interstitial, so only that
                        // value's type decides whether it is held back.
                        val duration = if (it is HealthConnectPermissionsPrompt) {
                            // Health Connect permission prompts are not debounced.
                            0L
                        } else {
                            INTERSTITIAL_DELAY
                        }
                        duration
                    }
                    .onStart { emit(null) },
            ) { tabs, tabNotificationMap, interstitial ->
                DataLoaded(
                    tabs = tabs,
                    tabNotificationMap = tabNotificationMap,
                    interstitial = interstitial
                )
            }.distinctUntilChanged()
        }

        return state.copy(screenState = ScreenState.Loading)
    }

    // Does nothing when the deep link's tab is loaded; otherwise it dispatches one action that
    // opens a matching standalone screen, and configs with no branch yield EmptyAction, which
    // leaves the state unchanged.
    private fun navigateIfTabNotPresent(
        dispatch: EffectBuilder<NeoNavHostAction>,
        deepLinkConfig: NeoNavDeepLinkConfig,
        tabs: List<Tab>,
    ) {
        if (!tabs.contains(deepLinkConfig.toTab())) {
            dispatch.single {
                when (deepLinkConfig) {
                    is NeoNavDeepLinkConfig.ProgressWeightGraph -> {
                        Navigate(WeightGraph)
                    }
                    is NeoNavDeepLinkConfig.Progress -> {
                        Navigate(CourseMap)
                    }
                    is NeoNavDeepLinkConfig.SuccessKit -> {
                        Navigate(NeoNavHostNavigationIntent.SuccessKit(deepLinkConfig.scrollToSectionId))
                    }
                    is NeoNavDeepLinkConfig.Community -> Navigate(
                        NeoNavHostNavigationIntent.Community(deepLinkConfig.url),
                    )
                    else -> EmptyAction
                }
            }
        }
    }

    // Example: tabs Today, Community and Progress, with Community selected and back stack [Today];
    // selecting Today keeps the Today at index 0 and appends Community, giving [Today, Community].
    private fun selectTab(
        screenState: ScreenState,
        tabToSelect: Tab,
    ): ScreenState = if (screenState is ScreenState.Content) {
        val previouslySelectedTab = screenState.tabs.firstOrNull { it.isSelected }?.tab
        if (previouslySelectedTab == null) {
            // Content with no selected tab is logged and returned unchanged.
            NoomLogger.e("NeoNavHostReducer", "One tab must be selected")
            screenState
        } else if (!screenState.tabs.any { it.tab == tabToSelect }) {
            NoomLogger.w("NeoNavHostReducer", "Trying to select a tab that's not present")
            screenState
        } else {
            val newTabs = screenState.tabs.selectTab(tabToSelect)

            val newTabBackStack = if (previouslySelectedTab == tabToSelect) {
                // Leave the back stack untouched if we're trying to select the currently selected tab again
                screenState.tabBackStack
            } else {
                // Update the tab back stack
                screenState.tabBackStack
                    // Remove any previous appearances of the tab we're about to select, except for the first
                    // element.
                    .filterIndexed { index, tab -> tab != tabToSelect || index == 0 }
                    // Add the tab we just navigated from to the end of the back stack, but only if it isn't already
                    // present
                    .toMutableList()
                    .also {
                        // The contains check keeps each tab in the back stack at most once.
                        if (!it.contains(previouslySelectedTab)) {
                            it.add(previouslySelectedTab)
                        }
                    }
            }

            screenState.copy(tabs = newTabs, tabBackStack = newTabBackStack,)
        }
    } else {
        screenState
    }
}
