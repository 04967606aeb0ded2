/*
 * Helpers for the weight graph: shared date and weight-label formatters, a builder that turns a
 * date-to-weight map into preview data points, and the y-axis range calculation that pads the data
 * range and snaps it outward to multiples of five.
 */
package com.solveren.weightgraph

import arrow.core.NonEmptyList

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.usertasks.RecordingSource
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.WeightUserInitiatedDayTask
import com.solveren.util.collections.nonEmptyOrNull

import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

import kotlin.math.ceil
import kotlin.math.floor

internal val monthDayFormatter = DateTimeFormatter.ofPattern("MMM d")

internal val weightLabelFormatter = DecimalFormat("#0.0#")

/**
 * Each entry becomes a manual midday weigh-in with a random id; the result is asserted non-empty,
 * so an empty map throws.
 */
internal fun Map<LocalDate, Measurement<Mass>>.asPreviewDatePoints(unitType: Mass): NonEmptyList<WeightDataPoint> {
    return map { (date, weight) ->
        WeightDataPoint(
            unitType,
            weight,
            weight[Mass.Kilograms].toFloat(),
            weight[unitType].toFloat(),
            null,
            date,
            Source.Data(
                WeightUserInitiatedDayTask(
                    date,
                    WeightDayTask.Record(
                        UUID.randomUUID(),
                        RecordingTime.IntraDay(
                            LocalTime.of(
                                12,
                                0
                            )
                        ),
                        weight,
                        RecordingSource.Manual,
                        null,
                        true,
                    )
                )
            ),
        )
    }.nonEmptyOrNull()!!
}

internal fun calculateWeightGraphValueRange(data: ClosedRange<Float>): ClosedRange<Float> {
    val dataRange = data.endInclusive - data.start
    /*
     * Add a buffer at each end of the graph
     * to keep the uppermost & lowermost datapoints from being partially cut off.
     * Set buffer at 1/6 of the data range.
     */
    val buffer = dataRange / 6
    val minValue = data.start
    val maxValue = data.endInclusive
    // Example: data 70..82 gives a buffer of 2, so 68..84, snapped to 65..85. A single-value range
    // has zero buffer and is only snapped.
    return (minValue - buffer).toNearestSmallerFive()..(maxValue + buffer).toNearestGreaterFive()
}

/**
 * Rounds up to the next multiple of five and keeps values already on one.
 */
private fun Float.toNearestGreaterFive(): Float {
    return ceil(this / 5) * 5
}


/**
 * Rounds down to a multiple of five, so -2.5 becomes -5.
 */
private fun Float.toNearestSmallerFive(): Float {
    return floor(this / 5) * 5
}
