package com.solveren.home

/**
 * One destinationUrl for all configs; configs defaults to an empty list.
 */
data class ReviewRequestsConfig(
    val destinationUrl: String,
    val configs: List<ReviewRequestConfig> = emptyList()
)
