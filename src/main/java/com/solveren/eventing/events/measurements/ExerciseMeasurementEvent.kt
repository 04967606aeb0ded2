/*
 * Turns a logged exercise session into a measurement-updated app event. The data class keeps raw
 * inputs: an epoch-millisecond start, a millisecond duration, the source identifier and the app
 * version. toProto converts them at call time. The start becomes a local civil date-time, the
 * duration becomes whole seconds, and attribution data is built and then wrapped with the sources
 * and provider derived from it.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.ExerciseDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import com.solveren.util.time.ZonedDateTimes
import com.solveren.util.toProto
import java.util.concurrent.TimeUnit
import pbandk.wkt.Duration

/**
 * Unlike the blood glucose event, this stores the source identifier and version rather than
 * attribution data, so attribution is rebuilt on every toProto call.
 */
data class ExerciseMeasurementEvent(
    val startTime: Long,
    val exerciseType: ExerciseTypeProto.Value,
    val calories: Double,
    val timeSpentExercising: Long,
    val distance: Double,
    val intensity: ExerciseIntensityProto.Value?,
    val sourceIdentifier: String,
    val appVersion: String
) : Event {
    /**
     * The duration conversion truncates: 90,500 ms becomes 90 seconds, and anything under one
     * second becomes 0. A null intensity is passed through unchanged.
     */
    override fun toProto(): AppEventProto.EventType<*> {
        // startTime is read as epoch milliseconds, and the proto records the resulting local
        // date-time rather than the raw instant.
        val local = ZonedDateTimes.fromEpochMillis(startTime).toLocalDateTime()
        val attributionData: AttributionDataProto = buildAttributionData(sourceIdentifier, appVersion)
        // The action is always UPSERT, and this event offers no way to request another one.
        return AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = MeasurementUpdatedActionProto.Action.UPSERT,
                measurementData = MeasurementDataProto(
                    MeasurementDataProto.MeasurementData.ExerciseData(
                        ExerciseDataProto(
                            measurementCivilDateTime = local.toProto(),
                            exerciseType = exerciseType,
                            caloriesBurned = calories,
                            timeSpentExercising = Duration(seconds = TimeUnit.MILLISECONDS.toSeconds(timeSpentExercising)),
                            distanceInMeters = distance,
                            intensity = intensity
                        )
                    )
                ),
                attributionData = attributionData,
                sources = attributionData.toMeasurementSources(),
                provider = attributionData.toMeasurementProvider()
            )
        )
    }
}
