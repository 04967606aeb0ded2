/*
 * Turns one medication log entry into an app event message for a measurement update. Callers
 * normally go through buildMedicationEvent, which attaches attribution data built from the app's
 * source identifier and version. toProto later wraps the entry's fields in MedicationDataProto and
 * nests that in the measurement-data union. It then adds a provider and sources, both derived from
 * that same attribution data.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import com.solveren.util.toProto
import java.time.LocalDateTime

/**
 * Immutable snapshot of one medication measurement; as a data class, two events with equal fields
 * compare equal.
 */
data class MedicationMeasurementEvent(
    val date: LocalDateTime,
    val medicationExternalId: String,
    val dose: Double,
    val unit: MedicationDataProto.DoseUnits,
    val sideEffectIds: List<String>,
    val action: MeasurementUpdatedActionProto.Action,
    val attributionData: AttributionDataProto,
) : Event {
    /**
     * Builds the medication payload first and the update wrapper second; the action, provider and
     * sources sit on the wrapper beside the payload, not inside it.
     */
    override fun toProto(): AppEventProto.EventType<*> {
        // sideEffectIds is passed through as given, so an empty list yields no side effects and
        // duplicate ids are kept.
        val medicationData = MedicationDataProto(
            measurementCivilDateTime = date.toProto(),
            medicationExternalId = medicationExternalId,
            dose = dose,
            unit = unit,
            sideEffects = sideEffectIds,
        )

        // provider and sources are computed from attributionData on each call, so they stay
        // consistent with the attribution carried in the same message.
        return AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = MeasurementDataProto(MeasurementDataProto.MeasurementData.MedicationData(medicationData)),
                attributionData = attributionData,
                provider = attributionData.toMeasurementProvider(),
                sources = attributionData.toMeasurementSources(),
            ),
        )
    }
}

/**
 * Returns the Event interface type, so callers do not depend on the concrete class.
 */
fun buildMedicationEvent(
    date: LocalDateTime,
    medicationExternalId: String,
    dose: Double,
    unit: MedicationDataProto.DoseUnits,
    sideEffectIds: List<String>,
    action: MeasurementUpdatedActionProto.Action,
    appSourceIdentifier: String,
    appVersion: String,
): Event {
    // Only the attribution data is built here, from the source identifier and version; every other
    // argument is copied unchanged.
    return MedicationMeasurementEvent(
        date = date,
        medicationExternalId = medicationExternalId,
        dose = dose,
        unit = unit,
        sideEffectIds = sideEffectIds,
        action = action,
        attributionData = buildAttributionData(
            appSourceIdentifier = appSourceIdentifier,
            appVersion = appVersion,
        ),
    )
}
