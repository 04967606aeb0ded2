/*
 * Shows a celebration dialog for received high fives and records analytics around it. render
 * builds the message text, tracks the shown event on the IO dispatcher, then shows the dialog on
 * the main dispatcher and suspends until it is dismissed. renderInterstitial turns the dialog's
 * callbacks into a suspending call: a button press sets a local result to Pressed, and dismissal
 * resumes with whatever result is set by then. Afterwards the repo marks the interstitial as
 * shown, and a press is tracked.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.highfives.HighFivesReceivedInterstitial
import com.solveren.highfives.analytics.HighFivesAnalytics
import com.solveren.highfives.randomCelebrationStyle
import com.solveren.home.ReceivedHighFives
import com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReceivedHighFivesRenderer @Inject constructor(
    private val interstitialRepo: ReceivedHighFivesInterstitialRepo,
    private val highFivesAnalytics: HighFivesAnalytics
) {
    private suspend fun renderInterstitial(
        context: Context,
        message: String
    ) = suspendCoroutine<InterstitialResult> { continuation ->
        var interstitialResult: InterstitialResult = InterstitialResult.Empty
        val interstitialDialog = HighFivesReceivedInterstitial(context, message, randomCelebrationStyle()) {
            // change result to Pressed if button pressed
            interstitialResult = InterstitialResult.Pressed
        }

        interstitialDialog.setOnDismissListener {
            // The coroutine resumes only here, so render stays suspended for as long as the dialog
            // is visible.
            continuation.resume(interstitialResult)
        }

        interstitialDialog.show()
    }

    suspend fun render(context: Context, fives: ReceivedHighFives) {
        val messageText = message(
            foodLabel = fives.foodLabel,
            highFivesCount = fives.highFivesCount
        )
        // Track the interstitial as shown before it is displayed
        withContext(Dispatchers.IO){
            highFivesAnalytics.trackHighFivesReceivedInterstitialShown(messageText)
        }
        // Dialogs must be created and shown on the main thread, hence the switch from IO.
        val interstitialResult = withContext(Dispatchers.Main) {
            renderInterstitial(context, messageText)
        }
        withContext(Dispatchers.IO) {
            // Runs for both results, so a dismissed dialog counts as shown just like a pressed
            // one.
            interstitialRepo.markInterstitialAsShown()
            if (interstitialResult == InterstitialResult.Pressed) {
                highFivesAnalytics.trackHighFivesReceivedInterstitialPress()
            }
        }
    }
}
