/*
 * Helpers for exercise tracking: they pick a MET value from an array and map workout intensities
 * onto tracker intensities.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity

internal fun DoubleArray.medium(): Double? {
    val mediumOrder = Intensity.entries.indexOf(Intensity.medium)
    // Uses the slot at the medium entry's position, falls back to the first value, and returns
    // null for an empty array.
    return getOrNull(mediumOrder) ?: getOrNull(0)
}

internal fun WorkoutIntensity.toIntensity(): Intensity {
    return when (this) {
        WorkoutIntensity.LOW -> Intensity.low
        WorkoutIntensity.MEDIUM -> Intensity.medium
        WorkoutIntensity.HIGH -> Intensity.high
    }
}
