package com.solveren.fitnessworkouts.data

/**
 * @property destinationUrl The url that will be opened when the banner is tapped
 */
data class WorkoutLibraryBannerPromo(
    val text: String,
    val destinationUrl: String? = null
)
