/*
 * A play or pause change, stamped with its millisecond time.
 */
package com.solveren.move.workoutvideo.details

data class PlayEvent(
  val isPlaying: Boolean,
  val timestampMs: Long,
)
