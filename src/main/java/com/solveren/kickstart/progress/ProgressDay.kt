/*
 * Holds one day's number and whether it is current or finished.
 */
package com.solveren.kickstart.progress

data class ProgressDay(
  val day: Int,
  val isCurrent: Boolean,
  val isFinished: Boolean,
)
