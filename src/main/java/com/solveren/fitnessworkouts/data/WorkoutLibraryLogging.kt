/*
 * Carries one float setting, loggingMinWatchedProportion, for workout library logging.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutLibraryLogging(
    val loggingMinWatchedProportion: Float,
)
