/*
 * Immutable value for one stored exercise, with times and duration in milliseconds, distance in
 * meters, and calories. Its toString prints every field on its own line.
 */
package com.solveren.exercise.data.sql

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.text.trimMargin

@StabilityInferred(parameters = 0)
data class Exercises(
  val key: Int,
  val timeSentMillis: Long,
  val exerciseType: String,
  val startTimeMillis: Long,
  val endTimeMillis: Long,
  val durationMillis: Long,
  val distanceMeters: Double,
  val calories: Double
) {
  /**
   * trimMargin drops each line's leading whitespace through the bar, so source indentation never
   * appears in the output.
   */
  override fun toString(): String = """
  |Exercises [
  |  key: $key
  |  timeSentMillis: $timeSentMillis
  |  exerciseType: $exerciseType
  |  startTimeMillis: $startTimeMillis
  |  endTimeMillis: $endTimeMillis
  |  durationMillis: $durationMillis
  |  distanceMeters: $distanceMeters
  |  calories: $calories
  |]
  """.trimMargin()
}
