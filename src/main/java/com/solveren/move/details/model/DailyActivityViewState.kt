/*
 * Aggregates a day's activity list into a total exercise duration and a total kilocalorie count,
 * both computed once when the object is built, so two entries of 150.7 kcal total 300.
 */
package com.solveren.move.details.model

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import kotlin.time.Duration

data class DailyActivityViewState(
    val activities: List<ActivityViewState> = emptyList(),
) {
    /**
     * Step entries carry no duration, so only exercises count; an empty list gives Duration.ZERO.
     */
    val totalActivityDuration = activities.filterIsInstance<ActivityViewState.ExerciseActivityViewState>()
        .fold(Duration.ZERO) { total, exercise ->
            total + exercise.duration
        }

    // Each activity's calories are truncated to whole kilocalories before summing.
    val totalActivityCalories = Measurement(
        activities.sumOf { it.calories.get(Energy.KiloCalories).toLong() },
        Energy.KiloCalories
    )
}
