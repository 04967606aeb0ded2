package com.solveren.model.reputation

/**
 * Data about a specific review request.
 */
public data class ReviewRequest(
        /**
         * the app-specific identifier
         */
        public val id: String,
        public val info: String?,
        /**
         * the URL that can be used to open the review request
         */
        public val url: String
)
