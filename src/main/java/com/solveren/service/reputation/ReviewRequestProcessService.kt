/*
 * Routes a review request through TrustPilotPlatform when that platform matches it. Any other
 * request is returned unchanged in a Single.
 */
package com.solveren.service.reputation

import com.solveren.home.ReviewRequest
import io.reactivex.Single
import javax.inject.Inject

class ReviewRequestProcessService @Inject constructor(
    private val trustPilotPlatform: TrustPilotPlatform
) {

    fun process(reviewRequest: ReviewRequest): Single<ReviewRequest> {
        return if (trustPilotPlatform.matches(reviewRequest)) {
            trustPilotPlatform.mutate(reviewRequest)
        } else {
            Single.just(reviewRequest)
        }
    }
}
