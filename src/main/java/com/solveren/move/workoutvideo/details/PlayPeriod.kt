/*
 * One finished play interval, from start to pause, in milliseconds.
 */
package com.solveren.move.workoutvideo.details

data class PlayPeriod(
  val startMs: Long,
  val endMs: Long,
)
