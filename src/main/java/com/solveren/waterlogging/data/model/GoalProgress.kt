/*
 * Pairs one date's logged water volume with its goal, which may be null.
 */
package com.solveren.waterlogging.data.model

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import java.time.LocalDate

data class GoalProgress(
  val goal: Measurement<Volume>?,
  val progress: Measurement<Volume>,
  val date: LocalDate
)
