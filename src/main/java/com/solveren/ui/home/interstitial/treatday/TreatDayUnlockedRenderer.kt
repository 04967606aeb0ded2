/*
 * Decides whether to show the treat day unlocked dialog and marks the interstitial seen on
 * Dispatchers.IO whatever the outcome. It then opens the treat day intro when the user chose Learn
 * more.
 */
package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo
import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TreatDayUnlockedRenderer @Inject constructor(
    private val interstitialRepo: TreatDayUnlockedInterstitialRepo,
    private val parameters: Parameters,
) {

    suspend fun render(context: Context) {
        // With the phase 1 improvements flag on, the dialog is skipped but the interstitial is
        // still marked seen.
        val action = if (parameters.isDay07ImprovementsPhase1Enabled) {
            Action.None
        } else {
            context.render()
        }
        withContext(Dispatchers.IO) {
            interstitialRepo.markAsSeen()
        }
        when (action) {
            Action.None -> Unit
            Action.LearnMore -> context.handleLearnMore()
        }
    }

    enum class Action {
        LearnMore,
        None,
    }

}
