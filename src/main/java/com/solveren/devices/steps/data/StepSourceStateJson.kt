/*
 * Converts between the stored JSON shape of a step source's state and the domain StepSourceState.
 * The data class mirrors the JSON fields, and its companion acts as the adapter. It rebuilds a
 * StepSource from the flat identifier, name and aggregator fields plus the nested integrating
 * source's platform, and it moves the hashed device id between a plain string and Sha256.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.StepSourceState
import com.solveren.network.json.JsonAdapter
import com.solveren.util.Sha256
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@JsonClass(generateAdapter = true)
data class StepSourceStateJson(
    val integratingSource: IntegratingSourceJson,
    val lastSwitchDate: String,
    val dataAggregator: StepSource.Aggregator,
    val dataSourceIdentifier: String,
    val dataSourceName: String,
) {
    companion object : JsonAdapter<StepSourceStateJson, StepSourceState> {

        @FromJson
        override fun StepSourceStateJson.fromJson(): StepSourceState = StepSourceState(
            source = StepSource(
                id = StepSourceId(dataSourceIdentifier),
                displayName = dataSourceName,
                aggregator = dataAggregator,
                platform = integratingSource.platform,
            ),
            // Older entries stored the date with a time part
            lastEnabledOn = try {
                // The date-only ISO form is tried first.
                LocalDate.parse(lastSwitchDate)
            } catch (e: DateTimeParseException) {
                // The fallback parses the legacy date-time pattern and keeps only the date. A
                // value matching neither format throws DateTimeParseException out of this catch.
                LocalDate.parse(lastSwitchDate, LEGACY_DATE_TIME_FORMAT)
            },
            hashedDeviceId = Sha256(integratingSource.hashedDeviceId),
        )

        @ToJson
        override fun StepSourceState.toJson(): StepSourceStateJson = StepSourceStateJson(
            integratingSource = IntegratingSourceJson(
                hashedDeviceId = hashedDeviceId.value,
                platform = source.platform,
            ),
            lastSwitchDate = lastEnabledOn.format(DateTimeFormatter.ISO_LOCAL_DATE),
            dataAggregator = source.aggregator,
            dataSourceName = source.displayName,
            dataSourceIdentifier = source.id.value,
        )
    }
}
