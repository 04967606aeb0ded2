/*
 * Holds one exercise entry's display name, duration in milliseconds and calories burnt.
 */
package com.solveren.curriculum

data class ExerciseData(
    val displayName: String,
    val durationMillis: Long,
    val caloriesBurnt: Float,
)
