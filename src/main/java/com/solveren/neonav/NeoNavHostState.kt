/*
 * Holds the host's state: launch params, whether tabs are loading or shown as Content, a one-time
 * navigation intent and a leaving-screen flag. Content tracks each tab's selection, notification
 * flag and deep link, plus a back stack of earlier tabs that Back pops from the end.
 */
package com.solveren.neonav

import com.solveren.interstitials.Interstitial
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.Tab

data class NeoNavHostState(
    val params: Params,
    val screenState: ScreenState,
    /**
     * One-time navigation event for the host, or null if there is none.
     */
    val navigationIntent: NeoNavHostNavigationIntent? = null,
    val isLeavingScreen: Boolean = false,
) {
    sealed interface ScreenState {
        data object Loading : ScreenState
        data class Content(
            val tabs: List<TabState>,
            val showTabs: Boolean,
            val tabBackStack: List<Tab>,
            val activeInterstitial: Interstitial?,
            val isBottomNavVisible: Boolean = true,
        ) : ScreenState

        data class TabState(
            val tab: Tab,
            val isSelected: Boolean,
            val hasNotification: Boolean,
            val deepLinkConfig: NeoNavDeepLinkConfig?,
        )
    }
}
