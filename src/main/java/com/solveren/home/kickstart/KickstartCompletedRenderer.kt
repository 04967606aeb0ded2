/*
 * Shows the kickstart-completed dialog and, once the user taps its call to action, records the
 * interstitial as shown through the repo. render first suspends in renderInterstitial until the
 * tap, and only then saves the marker. A session that never reaches the tap therefore leaves no
 * marker.
 */
package com.solveren.home.kickstart

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KickstartCompletedRenderer @Inject constructor(
    private val analytics: InternalAnalyticsClient,
    private val kickstartCompletedInterstitialRepo: KickstartCompletedInterstitialRepo,
) {
    // Suspends until the user taps the dialog's call to action.
    private suspend fun renderInterstitial(context: Context) = suspendCoroutine { continuation ->
        var dialog: SimpleDialog? = null
        // Not cancellable, so the call-to-action tap is the path shown here that resumes the
        // continuation.
        dialog = context.simpleComposeDialog(
            isCancellable = false,

            content = {
                KickstartCompletedDialog(
                    onReadyClicked = {
                        analytics.track(
                            AppEventProto.EventType.KickstartOffboadingFinalModalCtaTapped(
                                KickstartOffboadingFinalModalCTATappedProto()
                            )
                        )
                        dialog?.dismiss()
                        continuation.resume(Unit)
                    }
                )
            }
        ).withScrollViewTopMargin(0)

        // Shown only after the dialog is fully built and assigned, so the captured reference is
        // set before any tap can happen.
        dialog.show()
    }

    suspend fun render(context: Context) {
        renderInterstitial(context)
        // The marker save runs on the IO dispatcher, after the dialog has already been dismissed.
        withContext(Dispatchers.IO) {
            kickstartCompletedInterstitialRepo.markInterstitialShown()
        }
    }
}
