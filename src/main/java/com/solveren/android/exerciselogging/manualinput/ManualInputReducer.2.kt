package com.solveren.android.exerciselogging.manualinput

import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.lorbebex.CardioTrainer.exercisetype.Exercise
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import java.time.Duration
import java.time.Instant

/**
 * Defaults for a new log: a 30-minute, 2.5-mile, 300 kcal exercise.
 */
private val DEFAULT_EXERCISE_DURATION = Duration.ofMinutes(30)
private val DEFAULT_EXERCISE_DISTANCE =  Measurement(2.5, Length.Miles)
private val DEFAULT_EXERCISE_CALORIES = Measurement(300.0, Energy.KiloCalories)

internal fun ContentState.NewLog.toInitialStateLoaded(
    exerciseTypeRepo: ExerciseTypeRepo,
) : Event.InitialStateLoaded {
    // With no type given, the repo's manual exercise type is used.
    val exerciseType = exerciseType ?: exerciseTypeRepo.manualExerciseType

    return Event.InitialStateLoaded(
        id = null,
        exerciseType = exerciseType,
        distance = DEFAULT_EXERCISE_DISTANCE,
        timeSpentExercising = DEFAULT_EXERCISE_DURATION,
        startTime = logTime - DEFAULT_EXERCISE_DURATION,
        endTime = logTime,
        calories = DEFAULT_EXERCISE_CALORIES,
        intensityType = Intensity.medium
    )
}

/**
 * A NaN distance is what typeDistance stores for types not calculated by distance; the default is
 * shown instead.
 */
internal fun ExerciseInfo.toInitialStateLoaded() =
    Event.InitialStateLoaded(
        id = key,
        exerciseType = exerciseType,
        distance = distance
            .takeIf { !it.toDouble().isNaN() }
            ?.toDouble()
            ?.let { Measurement(it, Length.Meters) }
            ?: DEFAULT_EXERCISE_DISTANCE,
        timeSpentExercising = Duration.ofMillis(timeSpentExercising),
        startTime = Instant.ofEpochMilli(startTime),
        endTime = Instant.ofEpochMilli(endTime),
        calories = Measurement(calories.toDouble(), Energy.KiloCalories),
        intensityType = Intensity.medium,
    )

/**
 * A log with no id is written with id -1.
 */
internal fun ContentState.EditingExercise.mapExercise(): Exercise =
    Exercise(
        ExerciseInfo(
            id ?: -1,
            startTime.toEpochMilli(),
            endTime.toEpochMilli(),
            timeSpentExercising.toMillis(),
            typeDistance(),
            calories.get(Energy.KiloCalories),
            exerciseType,
            -1L,
            intensity
        )
    )

// Distance only applies to exercise types whose calories are computed from distance.
private fun ContentState.EditingExercise.typeDistance(): Float =
    if (exerciseType.calorieCalculationType == ExerciseType.CalorieCalculationType.BY_DISTANCE) {
        // Stored in meters, the unit read back in ExerciseInfo.toInitialStateLoaded.
        this.distance.get(Length.Meters).toFloat()
    } else {
        // NaN marks distance as not applicable and is turned back into the default on load.
        Float.NaN
    }

/**
 * Only content is replaced; navigationIntent is kept.
 */
internal fun State.withNewContentState(block: () -> ContentState) =
    copy(content = block())
