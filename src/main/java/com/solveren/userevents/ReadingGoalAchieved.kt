/*
 * Event marking that a reading goal was met, optionally with the duration achieved.
 */
package com.solveren.userevents

import java.time.ZonedDateTime
import kotlin.time.Duration

data class ReadingGoalAchieved(
  override val time: ZonedDateTime,
  val achievedDuration: Duration?,
) : UserEvent()
