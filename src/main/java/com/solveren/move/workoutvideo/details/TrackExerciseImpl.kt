/*
 * Records a finished workout with the tracker, giving it a calorie figure built from the exercise
 * type's MET values, the weight in kilograms and the elapsed minutes. The tracker's Rx result is
 * awaited, so invoke returns only after tracking finishes.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.exercisetype.Exercise
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.rx2.await

class TrackExerciseImpl @Inject constructor(
    private val tracker: ExerciseTracker
) : TrackExercise {

    override suspend fun invoke(
        type: ExerciseType,
        weight: Measurement<Mass>,
        startMs: Long,
        endMs: Long,
        duration: Duration,
        intensity: WorkoutIntensity?
    ) {
        // Any other calorie calculation type is left untracked.
        if (type.calorieCalculationType == ExerciseType.CalorieCalculationType.BY_TIME) {
            // Tracking is skipped when mets is null or its array is empty.
            val mets = type.mets?.medium() ?: return
            // Example: 6 METs, 70 kg, 30 minutes gives 6 × 3.5 × 70 / 200 × 30 = 220.5. Minutes
            // are truncated, so 90 seconds counts as 1 and anything under a minute yields 0.
            val finalMets = mets * METS_MULTIPLIER * weight[Mass.Kilograms] / MET_DIVISOR * duration.inWholeMinutes

            ExerciseInfo(
                -1,
                startMs,
                endMs,
                duration.inWholeMilliseconds,
                Double.NaN,
                finalMets,
                type,
                -1,
                intensity?.toIntensity()
            ).let { exercise -> tracker.track(Exercise(exercise)).await() }
        }
    }

    companion object {
        // Calories = mets * METS_MULTIPLIER * weight in kilograms / MET_DIVISOR * whole minutes.
        private const val METS_MULTIPLIER = 3.5
        private const val MET_DIVISOR = 200f
    }
}
