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
 * Weigh-in event with attribution already in proto form. The weight is in kilograms and is not
 * range-checked. loggedInSignupFlow is forwarded into the weigh-in data.
 */
internal data class WeighInMeasurementEvent(
    val action: MeasurementUpdatedActionProto.Action,
    val date: LocalDate,
    val weightInKg: Float,
    val loggedInSignupFlow: Boolean,
    val attributionData: AttributionDataProto,
) : Event {

    /**
     * Wraps the weigh-in data in the weight branch of the measurement data oneof. The sources and
     * provider are derived from the same attribution that is sent.
     */
    override fun toProto(): AppEventProto.EventType<*> =
        AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                action = action,
                measurementData = MeasurementDataProto(
                    measurementData = MeasurementDataProto.MeasurementData.WeightData(
                        buildWeighInData(date, weightInKg, loggedInSignupFlow)
                    )
                ),
                attributionData = attributionData,
                measurementSources = attributionData.toMeasurementSources(),
                measurementProvider = attributionData.toMeasurementProvider(),
            )
        )
}
