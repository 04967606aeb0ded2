/*
 * Decides whether the partial-coin popup should appear and builds it. It returns null when
 * isDay07ImprovementsPhase1Enabled is false or the full coin is already earned. Otherwise it
 * returns a render above the bottom bar showing met and total requirement counts. Dismissing the
 * popup runs analytics and the repo update on the IO scope.
 */
package com.solveren.neonav.interstitial

import androidx.compose.runtime.remember

import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.home.Noomcoin
import com.solveren.home.noomcoin.NoomcoinInterstitialAnalytics
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo
import com.solveren.home.noomcoin.NoomcoinPieceEarnedPopup
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.Io

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NoomcoinInterstitialRenderer @Inject constructor(
    private val parameters: Parameters,
    private val analytics: NoomcoinInterstitialAnalytics,
    @Io
    private val ioScope: CoroutineScope,
    private val interstitialRepo: NoomcoinInterstitialRepo,
) {
    /**
     * Both steps run one after the other in a single coroutine, so the status is only marked shown
     * after track returns without throwing.
     */
    private suspend fun onInterstitialDismissed(interstitial: Noomcoin) {
        analytics.track(interstitial)
        interstitialRepo.markInterstitialShown(interstitial.status)
    }

    fun getInterstitialRender(interstitial: Noomcoin): InterstitialRender? {
        // A full coin is left to the full-coin renderer, so this one only covers partial progress.
        if (!parameters.isDay07ImprovementsPhase1Enabled || interstitial.status.isFullCoinEarned) {
            return null
        }
        return InterstitialRender(host = ActiveInterstitialHost.AboveBottomBar) {
            // The counts are recomputed from the status each time the body composes.
            val metRequirementsCount = interstitial.status.metRequirements.size
            // Distinct requirements across met and unmet
            val totalRequirementsCount =
                (interstitial.status.metRequirements +
                    interstitial.status.unmetRequirements).size

            // Example: 2 met and 3 unmet requirements, with none in both lists, pass 2 and 5.
            NoomcoinPieceEarnedPopup(
                metRequirementsCount = metRequirementsCount,
                totalRequirementsCount = totalRequirementsCount,
                lastMetRequirement = interstitial.status.lastMetRequirement,
                onDismiss = remember(this, interstitial) {
                    {
                        // The coroutine outlives the popup, so analytics and marking still run
                        // after it leaves the screen.
                        ioScope.launch {
                            onInterstitialDismissed(interstitial)
                        }
                    }
                },
            )
        }
    }
}
