/*
 * Builds the review-request settings from remote parameters, giving null unless the feature flag
 * is on and a destination is set.
 */
package com.solveren.repository.reputation

import com.solveren.home.ReviewRequestConfig
import com.solveren.home.ReviewRequestsConfig
import com.solveren.parameters.Parameters

import javax.inject.Inject

class DefaultReviewRequestRepository @Inject constructor(
    private val parameters: Parameters
) : ReviewRequestRepository {

    override fun getReviewRequestsConfiguration(): ReviewRequestsConfig? {
        val isEnabled = parameters.get(reviewRequestsConfigEnabled)
        // The destination is only looked up when enabled; e.g. a true flag with no destination
        // still yields null.
        val destination = if (!isEnabled) {
            null
        } else {
            parameters.get(reviewRequestDestination)
        }

        return if (isEnabled && destination != null) {
            ReviewRequestsConfig(
                destination,
                parameters.get(reviewRequestConfig) as List<ReviewRequestConfig>
            )
        } else {
            null
        }
    }
}
