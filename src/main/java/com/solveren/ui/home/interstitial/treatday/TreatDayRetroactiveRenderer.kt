/*
 * Shows the retroactive treat day dialog and, once the user answers, records the answer on
 * Dispatchers.IO: it marks the interstitial seen, logs the choice, and activates yesterday's treat
 * day only if the user accepted.
 */
package com.solveren.ui.home.interstitial.treatday

import android.content.Context
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.retroactive.RetroactiveTreatDayCtaAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TreatDayRetroactiveRenderer @Inject constructor(
    private val interstitialRepo: RetroactiveTreatDayInterstitialRepo,
    private val analytics: TreatDayAnalytics,
) {

    suspend fun render(context: Context) {
        // This runs on the caller's dispatcher because it builds views, and the whole render
        // suspends here until a button is tapped.
        val action = context.renderRetroactive()
        withContext(Dispatchers.IO) {
            interstitialRepo.markAsSeen()
            analytics.trackRetroactiveInterstitialClosed(action)
            when (action) {
                RetroactiveTreatDayCtaAction.ActivateTreatDayForYesterday -> interstitialRepo.activateTreatDayForYesterday()
                RetroactiveTreatDayCtaAction.NoThanks -> Unit
            }
        }
    }

}
