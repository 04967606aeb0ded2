@file:JvmName("AnnotationsDecorationKt")

package com.solveren.telehealth.snapshot.ui

import com.solveren.telehealth.snapshot.repo.WeightMeasurement
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * Abbreviated month name and two-digit day, in the default locale's language.
 */
private const val DATE_FORMAT = "MMM dd"

/**
 * Estimates a Y value for a specific [forDate]. This is done by interpolating the weight measurements provided by [measurementsByDate]. Returns null if [forDate] is not bracketed between the date of two measurements.
 */
internal fun projectedMeasurementForDate(
  forDate: LocalDate,
  measurementsByDate: Map<LocalDate, WeightMeasurement>
): Double? {
  // Sorting lets findLast and find return the nearest measurements on either side.
  val sortedMeasurements = measurementsByDate.values.sortedBy { it.date }

  // Strict comparisons skip a measurement dated on forDate itself, which callers look up directly.
  val previousMeasurement = sortedMeasurements.findLast { it.date < forDate }
  val nextMeasurement = sortedMeasurements.find { it.date > forDate }

  return if (previousMeasurement != null && nextMeasurement != null) {
    val totalDays = ChronoUnit.DAYS.between(previousMeasurement.date, nextMeasurement.date)
    val daysFromPrevious = abs(ChronoUnit.DAYS.between(forDate, previousMeasurement.date))
    // For 80 on day 0 and 90 on day 10, day 4 gives 84. totalDays is never zero here.
    previousMeasurement.value + (nextMeasurement.value - previousMeasurement.value) * daysFromPrevious / totalDays
  } else {
    null
  }
}

internal fun LocalDate.toFormattedDate(): String = format(DateTimeFormatter.ofPattern(DATE_FORMAT))
