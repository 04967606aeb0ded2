/*
 * Builds the popup shown once a full coin is earned, drawn above the bottom bar. Dismissing it
 * starts a coroutine on the IO scope that marks the award type as shown in the repo.
 */
package com.solveren.neonav.interstitial

import androidx.compose.runtime.remember

import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo
import com.solveren.home.noomcoin.FullNoomcoinEarnedPopup
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.util.coroutines.Io

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FullNoomcoinEarnedInterstitialRenderer @Inject constructor(
    @Io
    private val ioScope: CoroutineScope,
    private val interstitialRepo: FullNoomcoinEarnedInterstitialRepo,
) {
    /**
     * Returns a render for every award type and never returns null.
     */
    fun getInterstitialRender(awardType: AwardType): InterstitialRender? {
        return InterstitialRender(host = ActiveInterstitialHost.AboveBottomBar) {
            // The remember keys are the renderer and awardType, so the same dismiss lambda is kept
            // across recompositions until one of them changes.
            FullNoomcoinEarnedPopup(
                onDismiss = remember(this, awardType) {
                    {
                        // Launching returns at once, so the popup does not wait for the repo
                        // write.
                        ioScope.launch {
                            interstitialRepo.markInterstitialShown(awardType)
                        }
                    }
                },
            )
        }
    }
}
