/*
 * A named workout collection whose url may be null.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutCollection(
    val name: String,
    val url: String?,
)
