/*
 * Lets a review platform claim a review request and asynchronously produce a changed request.
 */
package com.solveren.service.reputation

import com.solveren.home.ReviewRequest
import io.reactivex.Single

interface ReviewRequestPlatform {
    fun matches(reviewRequest: ReviewRequest): Boolean

    fun mutate(reviewRequest: ReviewRequest): Single<ReviewRequest>
}
