/*
 * Picks the interstitial to draw from the Content state's interstitial field: the locked-tool
 * screen for its tool, one of the two Noomcoin pin-limit messages, or nothing.
 */
package com.solveren.userTools.allTools

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.solveren.userTools.allTools.AllUserToolsState.Content

@Composable
internal fun AnimatedVisibilityScope.AllUserToolsAnimatedInterstitial(state: Content) {
  when (val interstitial = state.interstitial) {
    is Interstitial.LockedToolAccess -> LockedToolAccessInterstitial(interstitial.tool)
    Interstitial.TooFewNoomcoinPins -> TooFewNoomcoinPinsInterstitial()
    Interstitial.TooManyNoomcoinPins -> TooManyNoomcoinPinsInterstitial()
    // A null interstitial draws nothing, so no overlay appears.
    null -> {}
  }
}
