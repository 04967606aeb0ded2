/*
 * Playback summary: first start, last end, and total time actually played.
 */
package com.solveren.move.workoutvideo.details

import kotlin.time.Duration

data class PlayDuration(
  val startMs: Long,
  val endMs: Long,
  val duration: Duration,
)
