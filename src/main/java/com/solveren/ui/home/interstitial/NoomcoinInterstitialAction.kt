/*
 * Sealed set of follow-up actions: None, or going to celebration, reward creation or level-up.
 */
package com.solveren.ui.home.interstitial

sealed class NoomcoinInterstitialAction {
    data object None : NoomcoinInterstitialAction()
    data object GoToCelebration : NoomcoinInterstitialAction()
    data object GoToCreateReward : NoomcoinInterstitialAction()
    data object GoToLevelUp : NoomcoinInterstitialAction()
}
