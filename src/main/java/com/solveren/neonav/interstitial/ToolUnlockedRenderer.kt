/*
 * Turns a ToolUnlocked interstitial into an InterstitialRender shown above the bottom bar, or
 * returns null when a parameter flag is off. When the popup is dismissed, work is launched on the
 * IO scope that logs a viewed event and then acknowledges the unlock in the repo.
 */
package com.solveren.neonav.interstitial

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.home.ToolUnlocked
import com.solveren.home.nx1.ToolUnlockedPopup
import com.solveren.parameters.Parameters
import com.solveren.userTools.toToolProto
import com.solveren.userTools.UserToolsRepo
import com.solveren.util.coroutines.Io

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wrapper of [ToolUnlockedPopup].
 */
class ToolUnlockedRenderer @Inject constructor(
  private val parameters: Parameters,
  @Io private val ioScope: CoroutineScope,
  private val toolsRepo: UserToolsRepo,
  private val internalAnalyticsClient: InternalAnalyticsClient,
) {
  /**
   * Runs only from the popup's dismiss callback inside ioScope, so the analytics call and the repo
   * call happen off the caller's thread; the viewed event is sent on dismissal, not when the popup
   * first appears.
   */
  private fun onInterstitialDismissed(interstitial: ToolUnlocked) {
    internalAnalyticsClient.track(
      event = AppEventProto.EventType.ToolUnlockedModalViewed(
        ToolUnlockedModalViewedProto(
          tool = interstitial.type.toToolProto(),
        ),
      ),
    )
    toolsRepo.acknowledgeToolUnlock(interstitial.type)
  }

  fun getInterstitialRender(interstitial: ToolUnlocked): InterstitialRender? {
    // Null tells the caller that nothing is rendered for this unlock while the flag is off.
    if (!parameters.isDay07ImprovementsPhase1Enabled) return null
    return InterstitialRender(
      host = ActiveInterstitialHost.AboveBottomBar,
      render = {
        ToolUnlockedPopup(
          toolUnlocked = interstitial,
          onDismiss = { ioScope.launch { onInterstitialDismissed(interstitial) } },
        )
      },
    )
  }
}
