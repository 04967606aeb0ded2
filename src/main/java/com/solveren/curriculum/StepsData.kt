/*
 * Holds a day's step count, its target and an optional source.
 */
package com.solveren.curriculum

data class StepsData(
  val source: DataSource?,
  val stepCount: Int,
  val targetStepCount: Int,
)
