/*
 * Builds a displayable review request from a config's id and info plus a destination URL passed in
 * separately.
 */
package com.solveren.home

data class ReviewRequest(
    val id: String,
    val info: String?,
    val url: String
) {
    companion object {
        operator fun invoke(config: ReviewRequestConfig, destinationUrl: String): ReviewRequest = ReviewRequest(
            id = config.id,
            info = config.info,
            url = destinationUrl
        )
    }
}
