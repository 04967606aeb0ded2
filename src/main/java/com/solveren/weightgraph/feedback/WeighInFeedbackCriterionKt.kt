/*
 * Provides helpers for weigh-in criteria: date parsing that does not throw, and finding the given
 * date's weigh-in together with another recorded one.
 */
@file:JvmName("WeighInFeedbackCriterionKt")

package com.solveren.weightgraph.feedback

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Returns null instead of throwing when the text is not an ISO local date.
 */
internal fun parseDateSafe(value: String) = try {
  LocalDate.parse(value)
} catch (e: DateTimeParseException) {
  null
}


fun weighInForDateWithLastWeighIn(forDate: LocalDate, weighIns: List<WeightDayTask>): Pair<Measurement<Mass>, Measurement<Mass>>? {
  var lastWeighIn: Measurement<Mass>? = null
  var todaysWeighIn: Measurement<Mass>? = null

  // Later entries overwrite earlier ones, so list order decides the result; tasks without a
  // recording are skipped.
  weighIns.forEach { task ->
    task.recording?.also { recording ->
      if (task.date == forDate) {
        todaysWeighIn = recording.weight
      } else {
        lastWeighIn = recording.weight
      }
    }
  }

  // Null unless both today's weigh-in and another one exist; the pair is ordered (last, today).
  return when {
    lastWeighIn != null && todaysWeighIn != null -> lastWeighIn!! to todaysWeighIn!!
    else -> null
  }
}

private const val NUMBER_OF_MEALS_REQUIRED_FOR_FEEDBACK = 3

private const val ONE_HUNDRED_PERCENT = 100
