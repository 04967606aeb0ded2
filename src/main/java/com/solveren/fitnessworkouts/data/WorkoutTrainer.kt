/*
 * Holds a workout trainer's display name and optional avatar URL.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutTrainer(
    val name: String,
    val avatarUrl: String?,
)
