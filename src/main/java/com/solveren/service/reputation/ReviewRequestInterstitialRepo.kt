/*
 * Wraps each review request emission as an interstitial set, containing one element when a request
 * is present and nothing otherwise.
 */
package com.solveren.service.reputation

import com.solveren.home.ReviewRequestInterstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.util.arrow.component1
import io.reactivex.Observable
import javax.inject.Inject

class ReviewRequestInterstitialRepo @Inject constructor(
    private val reviewRequestService: ReviewRequestService,
) : InterstitialRepo {

    /**
     * Built once, on first access, and shared. replay(1) with autoConnect subscribes upstream for
     * the first subscriber and gives each later subscriber the latest set.
     */
    private val interstitials: Observable<Set<ReviewRequestInterstitial>> by lazy {
        reviewRequestService.reviewRequests()
            .map { (request) -> setOfNotNull(request?.let { ReviewRequestInterstitial(it) }) }
            .replay(1)
            .autoConnect()
    }

    override fun get(): Observable<Set<ReviewRequestInterstitial>> = interstitials
}
