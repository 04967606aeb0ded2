package com.solveren.model.reputation

/**
 * Describes a list of review request configurations and their destination (if any).
 */
public data class ReviewRequestsConfig(
        /**
         *  Destination URL (if any).
         */
        public val destinationUrl: String? = null,

        /**
         * A group of review request configurations.
         */
        public val configurations: List<ReviewRequestConfiguration> = emptyList()
)
