package com.solveren.waterlogging

import com.solveren.units.Glasses

/**
 * Data class that defines a log event for water intake.
 */
data class WaterLogEvent(
  val diff: Int,
  val targetGlasses: Glasses,
  val isAchieved: Boolean,
)
