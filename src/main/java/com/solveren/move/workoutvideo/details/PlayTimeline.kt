/*
 * Measures the real playing time of a video by turning play and pause events, fed through onEvent,
 * into closed periods plus at most one open period. durationUntilNow reports the span from the
 * first start to the latest stop and counts the open period up to the clock.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.system.Clock
import kotlin.time.Duration.Companion.milliseconds

class PlayTimeline {

  private val watchPeriods: MutableList<PlayPeriod> = mutableListOf()
  private var ongoingWatchStartMs: Long? = null

  private val isWatching: Boolean get() = ongoingWatchStartMs != null

  private fun startIfWatched(): Long? = watchPeriods.firstOrNull()?.startMs ?: ongoingWatchStartMs

  private fun ongoingWatchDuration(clock: Clock): Long {
    return ongoingWatchStartMs?.let { startPlay -> clock.now() - startPlay } ?: 0L
  }

  private fun pausePlay(endMs: Long) {
    ongoingWatchStartMs?.let { startPlay -> watchPeriods += PlayPeriod(startPlay, endMs) }
    ongoingWatchStartMs = null
  }

  private fun startPlay(startMs: Long) {
    // Repeated play events keep the first start, so no time is lost.
    if (ongoingWatchStartMs != null) return
    ongoingWatchStartMs = startMs
  }

  internal fun onEvent(event: PlayEvent) {
    when (event.isPlaying) {
      false -> pausePlay(event.timestampMs)
      true -> startPlay(event.timestampMs)
    }
  }

  fun durationUntilNow(clock: Clock): PlayDuration? {
    val watchDuration = watchPeriods.sumOf { it.endMs - it.startMs }
    // Example: play 1000, pause 4000, play 10000, now 12000 gives start 1000, end 12000, duration
    // 5 s; the result is null until a play event arrives.
    val startTimeMs = startIfWatched() ?: return null
    val endTimeMs = when {
      isWatching -> clock.now()
      else -> watchPeriods.last().endMs
    }
    val duration = (watchDuration + ongoingWatchDuration(clock)).milliseconds
    return PlayDuration(startTimeMs, endTimeMs, duration)
  }

  companion object {

    internal fun initial(event: PlayEvent): PlayTimeline {
      val timeline = PlayTimeline()
      timeline.onEvent(event)
      return timeline
    }
  }
}
