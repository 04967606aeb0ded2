/*
 * Inline promo at a list position; link, button and image are optional.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutLibraryInlinePromo(
    val position: Int,
    val text: String,
    val destinationUrl: String? = null,
    val buttonText: String? = null,
    val imageUrl: String? = null,
)
