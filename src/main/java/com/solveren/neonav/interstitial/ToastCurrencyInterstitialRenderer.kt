/*
 * Builds the render for a reward toast interstitial, shown above the bottom bar, and handles its
 * dismissal. Rendering draws the currency-earned toast composable and passes it a remembered
 * dismiss callback. Dismissing logs a toast-viewed analytics event with the earning reason and the
 * earned and total amounts, then clears the interstitial from the reward repo by its uuid.
 */
package com.solveren.neonav.interstitial

import androidx.compose.runtime.remember
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedToastViewedProto
import com.solveren.rewards.celebrations.toast.CurrencyEarnedToast as CurrencyEarnedToastComposable
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast
import com.solveren.rewards.gamification.model.celebrations.toAnalyticsString
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo
import javax.inject.Inject

class ToastCurrencyInterstitialRenderer @Inject constructor(
  private val interstitialRepo: RewardInterstitialRepo,
  private val internalAnalyticsClient: InternalAnalyticsClient
) {
  private fun onInterstitialDismissed(interstitial: GamificationCelebrationInterstitial.Toast) {
    when (val data = interstitial.data) {
      is CurrencyEarnedToast ->
        internalAnalyticsClient.track(
            AppEventProto.EventType.RewardsSeedsEarnedToastViewed(
                RewardsSeedsEarnedToastViewedProto(
                    data.earningReason.toAnalyticsString(),
                    data.earnedAmount.toLong(),
                    data.totalAmount.toLong(),
                ),
            ),
        )
    }
    // Runs after the tracking call, so the event is logged before the interstitial is removed from
    // the repo.
    interstitialRepo.clear(interstitial.uuid)
  }

  fun getInterstitialRender(interstitial: GamificationCelebrationInterstitial.Toast): InterstitialRender =
      InterstitialRender(ActiveInterstitialHost.AboveBottomBar) {
        // The dismiss lambda is remembered with the render scope and the interstitial as keys, so
        // recomposition reuses one callback until either of them changes.
        when (val data = interstitial.data) {
          is CurrencyEarnedToast ->
            CurrencyEarnedToastComposable(data, remember(this, interstitial) { { onInterstitialDismissed(interstitial) } })
        }
      }
}
