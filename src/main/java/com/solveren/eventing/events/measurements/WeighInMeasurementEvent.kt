/*
 * Builds a weigh-in measurement event. The public factory creates app attribution and stores it in
 * the data class. toProto wraps the weight payload in the measurement-data wrapper and takes
 * sources and provider from that stored attribution. It follows the same shape as the water event,
 * with an extra flag for weights logged during sign-up.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.contracts.android.tools.measurements.WeightDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources

import java.time.LocalDate

/**
 * loggedInSignupFlow has no effect on attribution; it is only copied into the weight payload.
 */
internal data class WeighInMeasurementEvent(
    val action: MeasurementUpdatedActionProto.Action,
    val date: LocalDate,
    val weightInKg: Float,
    val loggedInSignupFlow: Boolean,
    val attributionData: AttributionDataProto,
) : Event {

    /**
     * As with water, the MeasurementDataProto wrapper is built here because buildWeighInData
     * returns only the inner WeightDataProto.
     */
    override fun toProto(): AppEventProto.EventType<*> =
        AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = MeasurementDataProto(
                    measurementData = MeasurementDataProto.MeasurementData.WeightData(
                        buildWeighInData(date, weightInKg, loggedInSignupFlow)
                    )
                ),
                attributionData = attributionData,
                sources = attributionData.toMeasurementSources(),
                provider = attributionData.toMeasurementProvider(),
            )
        )
}

/**
 * This builder is private to the file, so only this event type uses it. The date becomes year,
 * month value and day of month, and weight is kept as kilograms with no conversion.
 */
private fun buildWeighInData(
    date: LocalDate,
    weightInKg: Float,
    loggedInSignupFlow: Boolean
) = WeightDataProto(
    measurementCivilDate = CivilDateProto(date.year, date.monthValue, date.dayOfMonth),
    weightInKg = weightInKg,
    loggedInSignupFlow = loggedInSignupFlow
)

/**
 * appVersion is nullable here, unlike the water factory, and is passed positionally to
 * buildAttributionData as is.
 */
fun buildWeighInEvent(
    date: LocalDate,
    weightInKg: Float,
    loggedInSignupFlow: Boolean,
    action: MeasurementUpdatedActionProto.Action,
    appSourceIdentifier: String,
    appVersion: String?
): Event = WeighInMeasurementEvent(
    action = action,
    date = date,
    weightInKg = weightInKg,
    loggedInSignupFlow = loggedInSignupFlow,
    attributionData = buildAttributionData(appSourceIdentifier, appVersion)
)
