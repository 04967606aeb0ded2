package com.solveren.ui.home.interstitial

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.remember
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.data.WebViewTitle
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.feedback.CsatDialogShownProto
import com.solveren.service.reputation.CsatInterstitialRepo
import com.solveren.util.serviceLocator
import com.lorbebex.common.android.ui.simpledialog.LocalDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import com.lorbebex.noom.R
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows the rating dialog, then at most one sentiment-specific follow-up and its link-out.
 */
internal class CsatRenderer @Inject constructor(
    private val csatRepo: CsatInterstitialRepo,
    private val analytics: InternalAnalyticsClient,
) {

    /** Shows the CSAT dialog and, if it was answered, the follow-up dialog for its sentiment. */
    fun render(context: Context): Single<Unit> {
        // Unconfined runs the block on the subscribing thread until the first dialog suspends it,
        // then continues on whichever thread resumes the continuation from a dialog callback.
        return rxSingle(Dispatchers.Unconfined) {
            val csatResponse = showCsatDialog(context)
            // Marked as shown whether the rating was submitted or dismissed.
            csatRepo.markCsatShownSuspend()
            trackCsatDialog(csatResponse)
            // A null response means the dialog was dismissed, so no follow-up is shown.
            if (csatResponse == null) return@rxSingle

            val followupAccepted = showFollowupDialog(context, csatResponse.sentiment)
            if (followupAccepted) {
                when (csatResponse.sentiment) {
                    ResponseSentiment.POSITIVE -> launchPlayStore(context)
                    ResponseSentiment.NEUTRAL, ResponseSentiment.NEGATIVE ->
                        launchHelpUsImproveWebView(context)
                }
            }
            // Tracked for every positive response, whether the follow-up was accepted or declined.
            if (csatResponse.sentiment == ResponseSentiment.POSITIVE) {
                trackPromoterDialog(followupAccepted)
            }
        }
    }

    private fun launchHelpUsImproveWebView(context: Context) {
        val webviewLauncher = context.serviceLocator().webViewActivityLauncher()
        val url = context.getString(R.string.csat_feedback_url_detractor)
        val intent = webviewLauncher.createIntentFromUrl(
            context,
            url,
            WebViewTitle.ResId(R.string.csat_feedback_title)
        )
        context.startActivity(intent)
    }

    private fun launchPlayStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorbebex.noom"))
        context.startActivity(intent)
    }

    /**
     * Suspends until the dialog calls dismiss or submit; null stands for dismissal.
     */
    private suspend fun showCsatDialog(context: Context): CsatResponse? =
        suspendCoroutine { cont ->
            simpleComposeDialog(context) {
                val dialog = LocalDialog.current
                // Keyed on dialog and continuation so recomposition reuses the callback; a
                // continuation can be resumed only once.
                val dismiss = remember(dialog, cont) {
                    {
                        dialog?.dismiss()
                        cont.resume(null)
                    }
                }
                val submit: (CsatResponse) -> Unit = remember(dialog, cont) {
                    {
                        dialog?.dismiss()
                        cont.resume(it)
                    }
                }
                CsatDialog(dismiss, submit)
            }.show()
        }

    /**
     * Resolves to true only when the follow-up is confirmed; dismissal gives false.
     */
    private suspend fun showFollowupDialog(
        context: Context,
        sentiment: ResponseSentiment,
    ): Boolean = suspendCoroutine { cont ->
        simpleComposeDialog(context) {
            val dialog = LocalDialog.current
            val dismiss = remember(dialog, cont) {
                {
                    dialog?.dismiss()
                    cont.resume(false)
                }
            }
            val confirm = remember(dialog, cont) {
                {
                    dialog?.dismiss()
                    cont.resume(true)
                }
            }
            CsatFollowupDialog(sentiment, dismiss, confirm)
        }.show()
    }

    /**
     * Score and isSetByUser are both null when the rating dialog was dismissed.
     */
    private fun trackCsatDialog(response: CsatResponse?) {
        analytics.track(
            AppEventProto.EventType.CsatDialogShown(
                CsatDialogShownProto(
                    response?.score,
                    response?.isSetByUser,
                )
            )
        )
    }

    private fun trackPromoterDialog(accepted: Boolean) {
        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.REQUEST_REVIEW)
            .property("source", "csatHigh")
            .property("accepted", accepted)
            .track()
    }
}
