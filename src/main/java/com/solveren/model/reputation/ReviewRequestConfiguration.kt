package com.solveren.model.reputation

/**
 * The configuration for a review request.
 */
public data class ReviewRequestConfiguration(
        public val id: String,
        /**
         * the first day on which the request can be displayed
         */
        public val startDay: Int,
        /**
         * the last day on which the request can be displayed, if any
         */
        public val endDay: Int?,
        public val info: String?
)

/**
 * Converts the configured review request to one that contains a link to the destination.
 *
 * @param destination the URL that can be used to open the review request
 */
public fun com.solveren.model.reputation.ReviewRequestConfiguration.makeReviewRequest(destination: String): ReviewRequest =
        ReviewRequest(
                id = this.id,
                info = this.info,
                url = destination
        )
