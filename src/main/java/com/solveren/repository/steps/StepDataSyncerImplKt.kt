/*
 * Converts between the attribution records kept with step data and the step sources they describe.
 * `aggregator` sorts a record by its concrete type, `getAttributionData` builds a record for a
 * source on a given day, and `stepSourceId` recovers a source id from a record. Any type without
 * its own case falls back to the system aggregator or the system id.
 */
package com.solveren.repository.steps

import com.solveren.devices.DataProviderId
import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId
import com.solveren.shared.datastore.attribution.BaseAttributionData
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData
import com.solveren.shared.datastore.attribution.HealthKitAttributionData
import com.solveren.shared.datastore.attribution.SHealthAttributionData
import com.solveren.shared.datastore.attribution.ValidicAttributionData
import com.solveren.util.time.epochMillis
import java.time.LocalDate

private const val MAX_DAYS_TO_SYNC = 21L

/**
 * Types without their own case, including the base type itself, map to System.
 */
internal val BaseAttributionData.aggregator
    get() = when (this) {
        is GoogleFitAttributionData -> StepSource.Aggregator.GoogleFit
        is SHealthAttributionData -> StepSource.Aggregator.SamsungHealth
        is ValidicAttributionData -> StepSource.Aggregator.Validic
        is HealthKitAttributionData -> StepSource.Aggregator.HealthKit
        is HealthConnectAttributionData -> StepSource.Aggregator.HealthConnect
        else -> StepSource.Aggregator.System
    }

internal fun StepSource.getAttributionData(
    forData: StepData,
    on: LocalDate
): BaseAttributionData? =
    when (this.aggregator) {
        StepSource.Aggregator.GoogleFit -> {
            // The Google Fit record is keyed to the day through its epoch millis, plus the source
            // id and display name.
            GoogleFitAttributionData(
                on.epochMillis,
                this.id.value,
                this.displayName,
            )
        }
        StepSource.Aggregator.SamsungHealth -> {
            // The Samsung Health record is tied to this particular step data through its uuid, not
            // to the day.
            SHealthAttributionData(
                forData.uuid.toString(),
                id.value,
            )
        }
        StepSource.Aggregator.HealthConnect -> {
            // Keeps the raw value of each provider of the step data.
            HealthConnectAttributionData(
                (forData.providers).map { it.value }
            )
        }

        // No attribution data is built for the other aggregators
        else -> null
    }

/**
 * Every Health Connect record maps to the same fixed id whatever its content, so separate Health
 * Connect providers resolve to one source here.
 */
internal val BaseAttributionData.stepSourceId
    get() = when (this) {
        is GoogleFitAttributionData -> StepSourceId(this.packageName)
        is SHealthAttributionData -> StepSourceId(this.packageName)
        is ValidicAttributionData -> StepSourceId(this.sourceIdentifier)
        is HealthKitAttributionData -> StepSourceId(this.bundleIdentifier)
        is HealthConnectAttributionData -> StepSourceId(DataProviderId.healthConnect.value)
        else -> StepSourceId.system
    }
