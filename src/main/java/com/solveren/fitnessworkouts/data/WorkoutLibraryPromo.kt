/*
 * Pairs an optional banner promo with an optional inline mrec promo.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutLibraryPromo(
    val banner: WorkoutLibraryBannerPromo?,
    val mrec: WorkoutLibraryInlinePromo?,
)
