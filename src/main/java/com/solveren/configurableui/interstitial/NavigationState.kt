/*
 * Pairs the pending navigation target with the interstitial it belongs to.
 */
package com.solveren.configurableui.interstitial

data class NavigationState(
    val navigation: NavigationTarget,
    val interstitialId: ConfigurableInterstitialData.Id
)
