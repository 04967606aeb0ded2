/*
 * Builds a water-intake measurement event. Unlike the steps event, it stores an already-built
 * AttributionDataProto rather than raw attribution. Its toProto therefore only wraps the water
 * payload from buildWaterData in the measurement-data wrapper and derives sources and provider
 * from the stored proto.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources

import java.time.LocalDate

/**
 * amountInLiters goes into the payload unchanged, with no unit conversion or range check.
 */
internal data class WaterMeasurementEvent(
    val action: MeasurementUpdatedActionProto.Action,
    val date: LocalDate,
    val amountInLiters: Float,
    val attributionData: AttributionDataProto,
) : Event {

    /**
     * The MeasurementDataProto wrapper is built here because buildWaterData returns only the inner
     * WaterDataProto. buildStepsData, by contrast, returns the full wrapper.
     */
    override fun toProto(): AppEventProto.EventType<*> =
        AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = MeasurementDataProto(
                    measurementData = MeasurementDataProto.MeasurementData.WaterData(
                        buildWaterData(date, amountInLiters)
                    )
                ),
                attributionData = attributionData,
                sources = attributionData.toMeasurementSources(),
                provider = attributionData.toMeasurementProvider(),
            )
        )
}
