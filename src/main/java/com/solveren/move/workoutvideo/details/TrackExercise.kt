/*
 * Records an exercise session from its type, a weight, start and end in milliseconds, a duration
 * and an intensity that may be null.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import kotlin.time.Duration

interface TrackExercise {

  suspend operator fun invoke(
    type: ExerciseType,
    weight: Measurement<Mass>,
    startMs: Long,
    endMs: Long,
    duration: Duration,
    intensity: WorkoutIntensity?,
  )
}
