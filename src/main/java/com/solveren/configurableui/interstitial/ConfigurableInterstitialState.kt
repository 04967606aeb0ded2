/*
 * Screen state that pairs the interstitial with a pending navigation target, where null means
 * nothing is pending.
 */
package com.solveren.configurableui.interstitial

data class ConfigurableInterstitialState(
  val interstitial: ConfigurableInterstitialData,
  val navigation: NavigationTarget? = null,
)
