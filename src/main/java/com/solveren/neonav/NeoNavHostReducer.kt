package com.solveren.neonav

import com.solveren.neonav.NeoNavHostState.ScreenState
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.Tab

private const val INTERSTITIAL_DELAY = 500L

/**
 * Only tabs equal to the given one end up selected; if none match, every tab is left unselected.
 */
internal fun List<ScreenState.TabState>.selectTab(tab: Tab): List<ScreenState.TabState> = map {
    it.copy(
        isSelected = it.tab == tab
    )
}

/**
 * Only the tab the config targets keeps it, and every other tab is cleared, so an earlier config
 * never lingers.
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

internal fun Tab.toAnalyticsName() = when (this) {
    Tab.Community -> "Community"
    Tab.Today -> "Today"
    is Tab.Progress -> "Progress"
    Tab.SuccessKit -> "SuccessKit"
}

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
