/*
 * Builds the on-screen render for a blood glucose out-of-range interstitial, or nothing when the
 * alerts parameter is off. The render is hosted above the bottom bar and logs a shown event for
 * each interstitial. Each of the alert's three actions first dismisses the interstitial through
 * the repo, then runs the caller's callback if it has one.
 */
package com.solveren.neonav.interstitial

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlert
import com.solveren.diabetesmanagement.alert.ui.areBloodGlucoseAlertsEnabled
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.home.DiabetesOutOfRange
import com.solveren.parameters.Parameters
import com.solveren.ui.compass.gp
import javax.inject.Inject

class DiabetesInterstitialRenderer @Inject constructor(
    private val repo: DiabetesInterstitialRepo,
    private val parameters: Parameters,
    private val analytics: BloodGlucoseAnalytics
) {
    private fun dismiss(interstitial: DiabetesOutOfRange) = repo.dismiss(interstitial)

    fun getInterstitialRender(
        interstitial: DiabetesOutOfRange,
        onLearnMoreClick: () -> Unit,
        onManageAlertsClick: () -> Unit
    ): InterstitialRender? {
        // When blood glucose alerts are disabled this returns null, so callers must handle having
        // no render at all.
        return if (parameters.areBloodGlucoseAlertsEnabled) {
            InterstitialRender(ActiveInterstitialHost.AboveBottomBar) {
                // Keyed on the interstitial, so the shown event fires when it enters composition
                // and again only if a different interstitial replaces it, not on each
                // recomposition.
                LaunchedEffect(interstitial) {
                    analytics.trackInterstitialShown()
                }
                BloodGlucoseAlert(
                    interstitial.title,
                    interstitial.subtitle,
                    Modifier
                        .fillMaxWidth()
                        .padding(1.gp),
                    {
                        // Dismissal comes before the caller's callback for both the learn-more and
                        // manage-alerts actions; the third lambda only dismisses and calls nothing
                        // else.
                        dismiss(interstitial)
                        onLearnMoreClick()
                    },
                    {
                        dismiss(interstitial)
                        onManageAlertsClick()
                    },
                    { dismiss(interstitial) }
                )
            }
        } else null
    }

}
