/*
 * Holds one row of the event read query, with a one-field-per-line toString.
 */
package com.solveren.eventing.data.sql

data class GetEvents(
  val eventId: String,
  val eventJson: String?,
) {
  override fun toString(): String = """
  |GetEvents [
  |  eventId: $eventId
  |  eventJson: $eventJson
  |]
  """.trimMargin()
}
