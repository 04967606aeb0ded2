/*
 * Runs a two-step satisfaction survey as an Rx Single: a 0 to 10 rating dialog, then a follow-up
 * dialog chosen by sentiment, which opens the store listing or a feedback web page if confirmed.
 * CsatRenderer.render drives the sequence inside one coroutine. Each callback-based dialog becomes
 * a suspend call through suspendCoroutine, so the steps run strictly one after another. The
 * composables only report choices through their callbacks, and the renderer's remembered lambdas
 * dismiss the dialog and resume the waiting coroutine. Sentiment comes from CsatResponse, which
 * buckets the rounded score, and analytics are sent after the first dialog closes and again after
 * a positive follow-up.
 */
package com.solveren.ui.home.interstitial

import android.content.ActivityNotFoundException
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.ThemedSurface
import kotlin.math.roundToInt

/**
 * Holds the repository that records that the survey was shown and the client that receives the
 * shown event; each render call builds fresh dialogs and keeps no state between calls.
 */
internal class CsatRenderer @Inject constructor(
    private val csatRepo: CsatInterstitialRepo,
    private val analytics: InternalAnalyticsClient,
) {

    /** Shows the CSAT dialog and, if it was answered, the follow-up dialog for its sentiment. */
    fun render(context: Context): Single<Unit> {
        // Unconfined starts the block on the subscribing thread without a dispatch hop, so the
        // first dialog is created on whatever thread subscribes. After each resume, the rest
        // continues on the thread that ran the dialog's click callback.
        return rxSingle(Dispatchers.Unconfined) {
            val csatResponse = showCsatDialog(context)
            // This runs once the first dialog resolves, whether it was skipped or submitted, so a
            // skipped survey is still recorded as shown.
            csatRepo.markCsatShownSuspend()
            trackCsatDialog(csatResponse)
            // A skip resolves to null, so the flow ends after tracking and no follow-up appears.
            if (csatResponse == null) return@rxSingle

            val followupAccepted = showFollowupDialog(context, csatResponse.sentiment)
            if (followupAccepted) {
                // Example: a score of 9 is POSITIVE and opens the store, while 7 (NEUTRAL) and 3
                // (NEGATIVE) both open the same feedback page.
                when (csatResponse.sentiment) {
                    ResponseSentiment.POSITIVE -> launchPlayStore(context)
                    ResponseSentiment.NEUTRAL, ResponseSentiment.NEGATIVE ->
                        launchHelpUsImproveWebView(context)
                }
            }
            // Only positive scores send the promoter event, and it is sent whether the follow-up
            // was confirmed or skipped, with accepted recording which.
            if (csatResponse.sentiment == ResponseSentiment.POSITIVE) {
                trackPromoterDialog(followupAccepted)
            }
        }
    }

    /**
     * Builds the web view intent through the service locator's launcher, using the feedback URL
     * and title from resources. Nothing catches here, so an exception from startActivity fails the
     * returned Single.
     */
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
        // The market scheme is resolved by whichever installed app handles store links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorbebex.noom"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open the store link; the promoter event is still tracked.
        }
    }

    /**
     * Suspends until the user presses skip, which yields null, or submit, which yields the chosen
     * response. suspendCoroutine allows only one resume per continuation, so each dialog must
     * resolve exactly once.
     */
    private suspend fun showCsatDialog(context: Context): CsatResponse? =
        suspendCoroutine { cont ->
            context.simpleComposeDialog {
                val dialog = LocalDialog.current
                // Keying remember on the dialog and continuation keeps the lambda stable across
                // recompositions and recreates it only if either changes.
                val dismiss = remember(dialog, cont) {
                    {
                        // The dialog is dismissed before resuming, so it is already closing when
                        // the coroutine goes on to open the next dialog.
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
     * Follows the same pattern as the rating dialog: skip resumes with false and confirm with
     * true.
     */
    private suspend fun showFollowupDialog(
        context: Context,
        sentiment: ResponseSentiment,
    ): Boolean = suspendCoroutine { cont ->
        context.simpleComposeDialog {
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
     * When the survey was skipped, score and isSetByUser are both null, which lets the event tell
     * a skip apart from an answer.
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

    /**
     * Sent through the legacy client with a fixed source of csatHigh, because render calls it only
     * for positive scores.
     */
    private fun trackPromoterDialog(accepted: Boolean) {
        LegacyMixpanelClient.getInstance()
            .event(CoachMixpanelEvent.REQUEST_REVIEW)
            .property("source", "csatHigh")
            .property("accepted", accepted)
            .track()
    }
}

@Composable
private fun CsatCompassSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    color: Color = NoomColor.lagoon,
) {
    // A range of 0 to 10 with 9 steps gives 9 inner stops plus both ends, 11 positions in all, so
    // the thumb snaps to the integers 0 through 10.
    Slider(
        value = value,
        onValueChange = onValueChange,
        valueRange = 0f..10f,
        steps = 9,
        colors =
            SliderDefaults.colors(
                thumbColor = color,
                activeTrackColor = color,
                inactiveTrackColor = NoomColor.offWhite,
                activeTickColor = color,
                inactiveTickColor = NoomColor.offWhite,
            ),
    )
}

@Composable
internal fun CsatDialog(
    onSkip: () -> Unit,
    onSubmit: (result: CsatResponse) -> Unit,
) {
    // Starts at the midpoint. If the user submits without moving the slider, the response is score
    // 5 with isSetByUser false, and 5 falls in the 0..6 NEGATIVE bucket.
    var rating by remember { mutableFloatStateOf(5f) }
    var answered by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.csat_dialog_text),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.h3,
        )
        Spacer(Modifier.height(2.gp))
        // Weighted spacers keep the rating label above the slider thumb
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights split the row as rating against 10 minus rating, so a rating of 3 places
            // the label 3/10 of the way across. The floor of 0.001 keeps both weights positive at
            // 0 and 10, since Compose rejects a weight of zero.
            Spacer(Modifier.weight(rating.coerceAtLeast(0.001f)))
            Text(
                text = rating.roundToInt().toString(),
                textAlign = TextAlign.Center,
                style = NoomTypography.p1,
            )
            Spacer(Modifier.weight((10 - rating).coerceAtLeast(0.001f)))
        }
        // Any drag marks the answer as set by the user, even one that returns the thumb to 5.
        CsatCompassSlider(value = rating, onValueChange = { answered = true; rating = it })
        // The negative offset lifts the end labels toward the slider, and the horizontal padding
        // matches the rating label row above.
        Row(
            modifier = Modifier.offset(y = (-12).dp).fillMaxWidth().padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(stringResource(R.string.csat_dialog_not_likely))
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.csat_dialog_likely))
        }
        Spacer(Modifier.height(3.gp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CompassOutlineButton(
                onClick = onSkip,
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.csat_dialog_skip_button))
            }
            Spacer(Modifier.size(1.gp))
            // Rounding turns the float slider value into the integer score that CsatResponse
            // buckets into a sentiment.
            CompassButton(
                onClick = { onSubmit(CsatResponse(rating.roundToInt(), answered)) },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.csat_dialog_submit_button))
            }
        }
    }
}

/**
 * Chooses the title, body text and confirm label from the sentiment. Skip and confirm map directly
 * to onSkip and onSubmit, which the renderer turns into false and true.
 */
@Composable
fun CsatFollowupDialog(
    response: ResponseSentiment,
    onSkip: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                when (response) {
                    ResponseSentiment.NEGATIVE -> R.string.csat_feedback_dialog_title_detractor
                    ResponseSentiment.NEUTRAL -> R.string.csat_feedback_dialog_title_neutral
                    ResponseSentiment.POSITIVE -> R.string.csat_rate_in_market_dialog_title
                }
            ),
            modifier = Modifier.fillMaxWidth(),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.h2,
        )
        Spacer(Modifier.height(2.gp))
        Text(
            text = stringResource(
                when (response) {
                    ResponseSentiment.NEGATIVE -> R.string.csat_feedback_dialog_text_detractor
                    ResponseSentiment.NEUTRAL -> R.string.csat_feedback_dialog_text_neutral
                    ResponseSentiment.POSITIVE -> R.string.csat_rate_in_market_dialog_text
                }
            ),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p1,
        )
        Spacer(Modifier.height(6.gp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CompassOutlineButton(
                onClick = onSkip,
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.csat_dialog_skip_button))
            }
            Spacer(Modifier.size(1.gp))
            CompassButton(
                onClick = onSubmit,
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(
                    when (response) {
                        // Negative and neutral share the contact label, matching render, which
                        // sends both to the same feedback page.
                        ResponseSentiment.NEGATIVE, ResponseSentiment.NEUTRAL ->
                            R.string.csat_dialog_contact
                        ResponseSentiment.POSITIVE ->
                            R.string.csat_rate_in_market_dialog_give_stars
                    }
                ))
            }
        }
    }
}

/**
 * Previews pass no-op callbacks, so buttons and the slider callback do nothing beyond local state
 * changes.
 */
@Preview
@Composable
private fun Preview_CsatDialog() {
    ThemedSurface { CsatDialog({}, {}) }
}

@Preview
@Composable
private fun Preview_CsatFollowupPositive() {
    ThemedSurface { CsatFollowupDialog(ResponseSentiment.POSITIVE, {}, {}) }
}

@Preview
@Composable
private fun Preview_CsatFollowupNeutral() {
    ThemedSurface { CsatFollowupDialog(ResponseSentiment.NEUTRAL, {}, {}) }
}

@Preview
@Composable
private fun Preview_CsatFollowupNegative() {
    ThemedSurface { CsatFollowupDialog(ResponseSentiment.NEGATIVE, {}, {}) }
}
