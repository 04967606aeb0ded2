/*
 * Picks where an interstitial is hosted: above the bottom bar, or over the whole screen.
 */
package com.solveren.neonav.interstitial

sealed class ActiveInterstitialHost {

    data object AboveBottomBar : ActiveInterstitialHost()

    data object WholeScreen : ActiveInterstitialHost()

}
