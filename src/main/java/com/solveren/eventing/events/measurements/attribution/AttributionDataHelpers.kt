/*
 * Builds and reads the attribution proto that records where a measurement came from.
 * buildAttributionData creates the record for measurements logged from this Android app, and the
 * two extensions read any attribution back as a provider enum value or as a list of source
 * identifiers. The functions share no state and can be called in any order. Both readers branch on
 * the runtime type of sourceAttributionData, so a new variant needs a branch in each, or it
 * silently falls to their fallbacks.
 */
package com.solveren.eventing.events.measurements.attribution

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.NoomAppAttributionDataProto
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.BodyTraceAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.GoogleFitAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.HealthConnectAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.HealthKitAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.NoomAppAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.PrismBodyScanAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.SHealthAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.ValidicAttributionData
import com.solveren.contracts.android.backend.user_logging.AttributionDataProto.SourceAttributionData.ValidicV2AttributionData
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementProviderProto
import com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto

/**
 * The OS is always fixed to ANDROID, and a null appVersion is passed through unchanged rather than
 * replaced by a default.
 */
internal fun buildAttributionData(
    appSourceIdentifier: String,
    appVersion: String?
) = AttributionDataProto(
    sourceAttributionData = NoomAppAttributionData(
        NoomAppAttributionDataProto(
            sourceIdentifier = appSourceIdentifier,
            os = OperatingSystemProto.Value.ANDROID,
            appVersion = appVersion
        )
    )
)

internal fun AttributionDataProto.toMeasurementProvider(): MeasurementProviderProto.Value? {
    // Each listed variant maps to exactly one provider value, and any other variant yields null,
    // so callers must handle an unknown provider.
    return when (sourceAttributionData) {
        is BodyTraceAttributionData -> MeasurementProviderProto.Value.BODY_TRACE
        is GoogleFitAttributionData -> MeasurementProviderProto.Value.GOOGLE_FIT
        is HealthKitAttributionData -> MeasurementProviderProto.Value.HEALTH_KIT
        is NoomAppAttributionData -> MeasurementProviderProto.Value.NOOM_APP
        is PrismBodyScanAttributionData -> MeasurementProviderProto.Value.PRISM_BODY_SCAN
        is SHealthAttributionData -> MeasurementProviderProto.Value.SHEALTH
        is ValidicAttributionData -> MeasurementProviderProto.Value.VALIDIC
        is ValidicV2AttributionData -> MeasurementProviderProto.Value.VALIDIC_V2
        is HealthConnectAttributionData -> MeasurementProviderProto.Value.HEALTH_CONNECT
        else -> null
    }
}

/**
 * Only five variants carry identifiers; every other variant, including ones that
 * toMeasurementProvider maps to a provider, gives an empty list.
 */
internal fun AttributionDataProto.toMeasurementSources() = when(val attributionData = sourceAttributionData) {
    is HealthConnectAttributionData -> {
        // This variant already holds a list of package names, so it is returned as is instead of
        // being wrapped.
        attributionData.value.packageNames
    }
    is GoogleFitAttributionData -> {
        // Each single-source variant wraps its one identifier in a one-element list, so every
        // branch returns a list and callers can treat all sources alike.
        val sourceIdentifier = attributionData.value.packageName
        listOf(sourceIdentifier)
    }
    is NoomAppAttributionData -> {
        val sourceIdentifier = attributionData.value.sourceIdentifier
        listOf(sourceIdentifier)
    }
    is ValidicAttributionData -> {
        val sourceIdentifier = attributionData.value.sourceIdentifier
        listOf(sourceIdentifier)
    }
    is ValidicV2AttributionData -> {
        val sourceIdentifier = attributionData.value.sourceIdentifier
        listOf(sourceIdentifier)
    }
    else -> emptyList()
}
