/*
 * Declares the closed set of host actions for data loading, deep links, screen entry and exit,
 * back, tab selection and navigation; because the interface is sealed, a when over them can be
 * exhaustive.
 */
package com.solveren.neonav

import com.solveren.interstitials.Interstitial
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.Tab

sealed interface NeoNavHostAction {
  data object Load : NeoNavHostAction
  /**
   * Carries the loaded tabs, a Boolean flag per tab, and an interstitial that may be null.
   */
  data class DataLoaded(
      val tabs: List<Tab>,
      val tabNotificationMap: Map<Tab, Boolean>,
      val interstitial: Interstitial?
  ) : NeoNavHostAction

  data object NotificationPermissionInterstitialHandled : NeoNavHostAction

  data class SetDeepLinkConfig(val deepLinkConfig: NeoNavDeepLinkConfig) : NeoNavHostAction
  data object ScreenEntered : NeoNavHostAction
  data object ScreenLeft : NeoNavHostAction
  data object Back : NeoNavHostAction
  data class SelectTab(val tab: Tab) : NeoNavHostAction
  data class Navigate(val intent: NeoNavHostNavigationIntent) : NeoNavHostAction
  data object EmptyAction : NeoNavHostAction
  data class Navigated(val willLeaveScreen: Boolean) : NeoNavHostAction
}
