/*
 * Provides a Java-callable factory, under the class name ExerciseMeasurementEventKt, that creates
 * an exercise event from raw values.
 */
@file:JvmName("ExerciseMeasurementEventKt")

package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.eventing.events.Event

/**
 * Builds the event we send for exercise logging.
 */
fun buildExerciseLoggingEvent(
    startTime: Long,
    exerciseType: ExerciseTypeProto.Value,
    calories: Double,
    timeSpentExercising: Long,
    distance: Double,
    intensity: ExerciseIntensityProto.Value?,
    sourceIdentifier: String,
    appVersion: String
): Event {
    // Values are stored unconverted. The millisecond-to-second conversion, the epoch-to-local
    // conversion and the building of attribution data all happen later, in
    // ExerciseMeasurementEvent.toProto.
    return ExerciseMeasurementEvent(
        startTime = startTime,
        exerciseType = exerciseType,
        calories = calories,
        timeSpentExercising = timeSpentExercising,
        distance = distance,
        intensity = intensity,
        sourceIdentifier = sourceIdentifier,
        appVersion = appVersion
    )
}
