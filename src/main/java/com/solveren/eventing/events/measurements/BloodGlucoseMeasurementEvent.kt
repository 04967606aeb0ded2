/*
 * Turns a logged blood glucose reading into a measurement-updated app event. The data class holds
 * the reading, the action chosen by the caller and prebuilt attribution data. toProto hands the
 * date, level and meal context to buildBloodGlucoseProtoData, then wraps that payload with the
 * attribution and with the sources and provider derived from it.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.BloodGlucoseDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import java.time.LocalDateTime

data class BloodGlucoseMeasurementEvent(
    val action: MeasurementUpdatedActionProto.Action,
    val date: LocalDateTime,
    val glucoseMgDl: Int,
    val measurementContext: BloodGlucoseDataProto.MealContext,
    val attributionData: AttributionDataProto
) : Event {
    /**
     * Each call builds a new proto tree from the stored fields, so the result reflects only what
     * the event was constructed with.
     */
    override fun toProto(): AppEventProto.EventType<*> {
        val bloodGlucoseData = buildBloodGlucoseProtoData(date, glucoseMgDl, measurementContext)
        // Sources and provider both come from the same attributionData, so the three attribution
        // fields in the event describe one origin.
        return AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = MeasurementDataProto(MeasurementDataProto.MeasurementData.BloodGlucoseData(bloodGlucoseData)),
                attributionData = attributionData,
                sources = attributionData.toMeasurementSources(),
                provider = attributionData.toMeasurementProvider()
            )
        )
    }
}
