/*
 * Shows a review request dialog and acts on the answer as an RxJava Single chain. render waits for
 * showDialog's yes or no, marks the request as prompted in the service, and tracks the answer with
 * the legacy Mixpanel client. Only on acceptance does it mark that the user left a review and open
 * the review URL. Each step is wrapped in a Single, so nothing runs until the returned Single is
 * subscribed.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.home.ReviewRequest
import com.solveren.home.ReviewRequestInterstitial
import com.solveren.service.reputation.ReviewRequestService
import com.solveren.util.serviceLocator
import com.lorbebex.common.android.ui.simpledialog.SimpleDialogImage
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R
import io.reactivex.Single
import javax.inject.Inject

class ReviewRequestRenderer @Inject constructor(
    private val reviewRequestService: ReviewRequestService
) {
    /**
     * A URL equal to the store link opens through an ACTION_VIEW intent for the system to handle;
     * any other URL goes to the in-app web view launcher.
     */
    private fun openReviewActivity(context: Context, url: String): Single<Unit> =
        Single.fromCallable {
            if (url == NOOM_MARKET_LINK) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                context.serviceLocator().webViewActivityLauncher().startWebViewActivity(context, url)
            }
        }

    /**
     * Emits true only for the positive button; any other button, back or a background tap emits
     * false.
     */
    private fun showDialog(context: Context): Single<Boolean> =
        Single.create<Boolean> { source ->
            context.simpleDialog(
                false,
                titleId = R.string.review_request_title,
                image = SimpleDialogImage.Image(R.drawable.icon_review_request),
                positiveButtonId = R.string.review_request_ok_button,
                negativeButttonId = R.string.review_request_cancel_button,
                isCancellable = true,
                // The dismiss listener is posted, so it runs after a button has emitted its answer.
                onDismiss = { source.onSuccess(false) },
                onClick = { _, which ->
                    source.onSuccess(which == DialogInterface.BUTTON_POSITIVE)
                }
            ).show()
        }

    /**
     * fromCallable defers the event until subscription; it records the answer with source
     * autoRouting plus the request id and url.
     */
    private fun track(request: ReviewRequest, isAccepted: Boolean): Single<Unit> =
        Single.fromCallable {
            LegacyMixpanelClient.getInstance()
                .event(CoachMixpanelEvent.REQUEST_REVIEW)
                .property("source", "autoRouting")
                .property("accepted", isAccepted)
                .property("id", request.id)
                .property("url", request.url)
                .track()
        }

    /**
     * toSingleDefault turns each service Completable into a Single<Unit> so the steps chain with
     * flatMap; a service error ends the chain before the later steps run.
     */
    fun render(context: Context, interstitial: ReviewRequestInterstitial): Single<Unit> =
        showDialog(context)
            .flatMap { hasAccepted ->
                reviewRequestService
                    .markPrompted(interstitial.request)
                    .toSingleDefault(Unit)
                    .flatMap { track(interstitial.request, hasAccepted) }
                    .flatMap {
                        // Declining ends the chain with Unit and leaves the review-left flag
                        // untouched.
                        if (hasAccepted) {
                            reviewRequestService
                                .markUserLeftReview()
                                .toSingleDefault(Unit)
                                .flatMap { openReviewActivity(context, interstitial.request.url) }
                        } else Single.just(Unit)
                    }
            }
}
