/*
 * Turns raw sample data into recording metadata. A LocalDateTime becomes a RecordingTime depending
 * on whether its date lies within the day or range being recorded, and nullable attribution data
 * becomes a RecordingSource chosen by its runtime type.
 */
package com.solveren.usertasks.mapper

import com.solveren.shared.datastore.attribution.BaseAttributionData
import com.solveren.shared.datastore.attribution.BodyTraceAttributionData
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData
import com.solveren.shared.datastore.attribution.HealthKitAttributionData
import com.solveren.shared.datastore.attribution.SHealthAttributionData
import com.solveren.shared.datastore.attribution.ValidicAttributionData
import com.solveren.usertasks.RecordingSource
import com.solveren.usertasks.RecordingTime
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.ranges.ClosedRange

fun LocalDateTime.toRecordingTime(forDate: LocalDate): RecordingTime {
    // Uses a one-day range: a timestamp on forDate yields IntraDay with its time of day, and any
    // other day yields Retroactive.
    return this.toRecordingTime(forDate..forDate)
}

fun LocalDateTime.toRecordingTime(forRange: ClosedRange<LocalDate>): RecordingTime {
    // The date is taken as-is with no time-zone conversion.
    val datetimeDate = this.toLocalDate()
    // ClosedRange includes both ends; a range whose start is after its end contains nothing, so
    // every timestamp becomes Retroactive.
    return if (forRange.contains(datetimeDate)) {
        RecordingTime.IntraDay(this.toLocalTime())
    } else {
        RecordingTime.Retroactive
    }
}

fun BaseAttributionData?.toRecordingSource(): RecordingSource {
    // Branches are tried in order, so an object matching several listed types takes the first. A
    // null value counts as Manual, and unlisted subclasses count as Other.
    return when (this) {
        is GoogleFitAttributionData -> {
            RecordingSource.GoogleFit(sourceName)
        }

        is HealthKitAttributionData -> {
            RecordingSource.HealthKit(sourceName)
        }

        is ValidicAttributionData -> {
            // Validic is the only source that keeps both the identifier and the name.
            RecordingSource.Validic(sourceIdentifier, sourceName)
        }

        is SHealthAttributionData -> {
            RecordingSource.SamsungHealth
        }

        is BodyTraceAttributionData -> {
            RecordingSource.BodyTrace
        }

        is HealthConnectAttributionData -> {
            RecordingSource.HealthConnect
        }

        null -> {
            RecordingSource.Manual
        }

        else -> {
            RecordingSource.Other
        }
    }
}
