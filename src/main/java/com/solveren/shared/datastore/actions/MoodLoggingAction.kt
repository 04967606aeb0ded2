/*
 * Holds a mood entry, a level plus timestamp, as an Action built with TYPE_NAME, the date and the
 * insert time.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.Action
import java.time.LocalDate
import java.time.ZonedDateTime

class MoodLoggingAction(
  date: LocalDate?,
  var level: Int,
  var timestamp: Long,
  insertTime: ZonedDateTime?,
) : Action(
  TYPE_NAME,
  date,
  insertTime,
) {
  // Empty constructor for deserialization
  private constructor() : this(null, 0, 0L, null)

  companion object {
    const val TYPE_NAME = "MOOD"
  }
}
