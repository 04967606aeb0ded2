package com.solveren.ui.reputation

import com.solveren.home.ReviewRequest

/**
 * Behavior for host UI after review is requested
 */
interface ReviewRequestPresenter {
    /**
     * Implemented by the host UI to show the given review request.
     */
    fun presentReviewRequest(reviewRequest: ReviewRequest)
}
