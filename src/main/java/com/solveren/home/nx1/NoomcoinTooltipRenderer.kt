/*
 * Shows the coin tooltip over the root view at the given offset and size, then records it as shown
 * in the repo and logs a viewed event.
 */
package com.solveren.home.nx1

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.noomcoin.NoomcoinTooltip
import javax.inject.Inject

class NoomcoinTooltipRenderer @Inject constructor(
    private val repo: NoomcoinOnboardingInterstitialRepo,
    private val analytics: OnboardingAnalytics
) {
    suspend fun render(rootView: View, offset: Offset, size: IntSize) {
        val tooltip = NoomcoinTooltip(rootView.context)
        tooltip.show(rootView, offset, size)

        // Runs only after show returns, so if show throws, nothing is marked or tracked.
        repo.markAsShown()
        analytics.trackNoomcoinTooltipViewed()
    }
}
