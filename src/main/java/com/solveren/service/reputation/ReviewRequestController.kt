/*
 * Connects the review request service to its presenter. observe subscribes to the request stream
 * on the I/O scheduler and hands each present request to the presenter on the Android main thread.
 * markPrompted and markUserLeftReview fire service writes. All subscriptions share one
 * CompositeDisposable, so stopObserving cancels the stream and any pending writes together.
 */
package com.solveren.service.reputation

import com.solveren.home.ReviewRequest
import com.solveren.ui.reputation.ReviewRequestPresenter
import com.solveren.util.plusAssign
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ReviewRequestController(
    private val ioScheduler: Scheduler,
    private val reviewRequestPresenter: ReviewRequestPresenter,
    private val reviewRequestService: ReviewRequestService
) {
    private val disposableBag = CompositeDisposable()

    fun markPrompted(reviewRequest: ReviewRequest) {
        disposableBag += reviewRequestService.markPrompted(reviewRequest)
            .subscribe()
    }

    fun markUserLeftReview() {
        disposableBag += reviewRequestService.markUserLeftReview()
            .subscribe()
    }

    fun observe() {
        disposableBag += reviewRequestService.reviewRequests()
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ maybeRequest ->
                // None means there is no request to show right now.
                maybeRequest.orNull()?.let(reviewRequestPresenter::presentReviewRequest)
            }) {
                // Errors are ignored.
            }
    }

    fun stopObserving() {
        // clear disposes the current subscriptions but leaves the bag usable, so observe and the
        // mark methods still work after this call.
        disposableBag.clear()
    }
}
