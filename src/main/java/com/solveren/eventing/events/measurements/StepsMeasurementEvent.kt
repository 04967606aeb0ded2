/*
 * Turns a day's step count into a measurement-updated app event. The data class holds the action,
 * date, count and an optional attribution record from a health source. toProto first converts that
 * attribution into an AttributionDataProto. It then wraps the steps payload from buildStepsData
 * together with that proto and the sources and provider derived from it. Google Fit attribution
 * keeps its package name, source name and timestamp, Health Connect attribution keeps its package
 * names, and anything else is attributed to the app's own source identifier and version on
 * Android.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import com.solveren.shared.datastore.attribution.BaseAttributionData
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData

import java.time.LocalDate
import java.util.concurrent.TimeUnit

import pbandk.wkt.Timestamp

/**
 * Only date is internal and readable elsewhere in the module; the other fields are private and
 * reach callers only through toProto. Equality as a data class covers all six fields, including
 * the nullable attribution.
 */
internal data class StepsMeasurementEvent(
    private val action: MeasurementUpdatedActionProto.Action,
    internal val date: LocalDate,
    private val steps: Int,
    private val attributionData: BaseAttributionData?,
    private val appSourceIdentifier: String,
    private val appVersion: String,
) : Event {

    // Unknown or missing attribution falls back to the app itself as the source.
    private fun buildAttributionData(
        attributionData: BaseAttributionData?,
        appSourceIdentifier: String,
        appVersion: String,
    ) = AttributionDataProto(
        sourceAttributionData =
            when (attributionData) {
                is GoogleFitAttributionData -> AttributionDataProto.SourceAttributionData.GoogleFitAttributionData(
                    AttributionDataProto.GoogleFitAttributionDataProto(
                        timestamp = Timestamp(TimeUnit.MILLISECONDS.toSeconds(attributionData.timestamp)),
                        packageName = attributionData.packageName,
                        sourceName = attributionData.sourceName,
                    )
                )

                is HealthConnectAttributionData -> AttributionDataProto.SourceAttributionData.HealthConnectAttributionData(
                    AttributionDataProto.HealthConnectAttributionDataProto(attributionData.packageNames)
                )

                else -> AttributionDataProto.SourceAttributionData.NoomAppAttributionData(
                    AttributionDataProto.NoomAppAttributionDataProto(
                        sourceIdentifier = appSourceIdentifier,
                        os = OperatingSystemProto.Value.ANDROID,
                        appVersion = appVersion
                    )
                )
            }
    )

    /**
     * The payload is rebuilt on every call and nothing is cached, so repeated calls give equal but
     * separate protos.
     */
    override fun toProto(): AppEventProto.EventType<*> {
        // The Google Fit millisecond timestamp is truncated to whole seconds, so 1999 ms becomes 1
        // s.
        val attributionDataProto = buildAttributionData(attributionData, appSourceIdentifier, appVersion)
        // The same attribution proto feeds attributionData, sources and provider, so the three
        // fields cannot disagree.
        return AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = buildStepsData(date, steps),
                attributionData = attributionDataProto,
                sources = attributionDataProto.toMeasurementSources(),
                provider = attributionDataProto.toMeasurementProvider(),
            )
        )
    }
}
