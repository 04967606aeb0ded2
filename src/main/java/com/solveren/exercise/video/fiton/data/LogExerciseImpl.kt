/*
 * Converts a finished workout into a tracker exercise record and waits for the tracker to store
 * it. It first chooses an exercise type, then derives the start time from the end time and
 * duration. It then wraps everything in ExerciseInfo and Exercise and passes that to
 * ExerciseTracker. If no type is chosen, nothing is tracked.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.exercise.video.fiton.domain.internal.ExerciseFinished
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.exercisetype.Exercise
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class LogExerciseImpl @Inject constructor(
    private val tracker: ExerciseTracker,
) : LogExercise {

    override suspend fun invoke(
            exerciseFinished: ExerciseFinished,
            hasMuscleDefenseFeature: Boolean
    ) {
        // When hasMuscleDefenseFeature is false, the predicate accepts every type. A null result
        // from the chain ends the call early.
        val type = exerciseFinished.types
                .firstOrNullPreferring { type ->
                    if (hasMuscleDefenseFeature) {
                        type.subCategory == ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE
                    } else {
                        true
                    }
                }
                .orElse(ExerciseType.Category.WORKOUT_VIDEO)
                ?: return

        // The start is derived backwards from the end, for example 600000 ms end minus 120000 ms
        // duration gives 480000 ms.
        val startTime = exerciseFinished.endTimeMs - exerciseFinished.durationMs

        val exerciseInfo = ExerciseInfo(
                -1,
                startTime,
                exerciseFinished.endTimeMs,
                exerciseFinished.durationMs,
                Double.NaN,
                exerciseFinished.calories,
                type,
                -1L,
                null)
        val exercise = Exercise(exerciseInfo)

        // Suspends until the Rx result completes. A tracking error is thrown here to the caller.
        tracker.track(exercise).await()
    }

}
