/*
 * Supplies the review-request settings, or null when none apply.
 */
package com.solveren.repository.reputation

import com.solveren.home.ReviewRequestsConfig

interface ReviewRequestRepository {

    fun getReviewRequestsConfiguration(): ReviewRequestsConfig?
}
