/*
 * Holds one row of the events table. toString prints one field per line through trimMargin, and
 * Adapter carries the conversion that stores timestamp as a String.
 */
package com.solveren.eventing.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDateTime

data class EventsTable(
  val eventId: String,
  val timestamp: LocalDateTime?,
  val eventType: String?,
  val eventJson: String?,
) {
  override fun toString(): String = """
  |EventsTable [
  |  eventId: $eventId
  |  timestamp: $timestamp
  |  eventType: $eventType
  |  eventJson: $eventJson
  |]
  """.trimMargin()

  class Adapter(
    val timestampAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
