/*
 * Turns a mood rating into the same measurement-update app event used for medication entries.
 * buildMoodEvent creates the event with attribution data built from the app's source identifier
 * and version. toProto nests a MoodDataProto holding the time and level inside the
 * measurement-data union, and derives the provider and sources from that attribution data.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.contracts.android.tools.measurements.MoodDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import com.solveren.util.toProto
import java.time.LocalDateTime

/**
 * mood is an Int copied as-is into moodLevel; no range check is applied here.
 */
data class MoodMeasurementEvent(
    val dateTime: LocalDateTime,
    val mood: Int,
    val action: MeasurementUpdatedActionProto.Action,
    val attributionData: AttributionDataProto,
) : Event {
    /**
     * Declares the narrower MeasurementUpdated return type, which Kotlin allows for an override,
     * so code holding this class gets the concrete type without a cast.
     */
    override fun toProto(): AppEventProto.EventType.MeasurementUpdated {
        // The action sits on the outer wrapper, while the time and level sit in the inner mood
        // payload.
        return AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = MeasurementDataProto(
                    MeasurementDataProto.MeasurementData.MoodData(
                        MoodDataProto(
                            measurementCivilDateTime = dateTime.toProto(),
                            moodLevel = mood,
                        ),
                    ),
                ),
                attributionData = attributionData,
                provider = attributionData.toMeasurementProvider(),
                sources = attributionData.toMeasurementSources(),
            ),
        )
    }
}

/**
 * Follows the same pattern as buildMedicationEvent: only the attribution data is built, and the
 * other arguments pass straight through.
 */
fun buildMoodEvent(
    dateTime: LocalDateTime,
    mood: Int,
    action: MeasurementUpdatedActionProto.Action,
    appSourceIdentifier: String,
    appVersion: String,
): Event {
    // The declared return type is Event, so callers of this function do not see the narrower
    // toProto type.
    return MoodMeasurementEvent(
        dateTime = dateTime,
        mood = mood,
        action = action,
        attributionData = buildAttributionData(
            appSourceIdentifier = appSourceIdentifier,
            appVersion = appVersion,
        ),
    )
}
