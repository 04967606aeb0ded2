/*
 * Declares the events table operations: reading id and JSON either through a mapper or as
 * GetEvents rows, inserting one event with all four columns, and deleting events by id.
 */
package com.solveren.eventing.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDateTime

interface EventsQueries : Transacter {
  fun <T : Any> getEvents(mapper: (
    eventId: String,
    eventJson: String?,
  ) -> T): Query<T>

  fun getEvents(): Query<GetEvents>

  fun insert(
    eventId: String,
    timestamp: LocalDateTime?,
    eventType: String?,
    eventJson: String?,
  )

  fun delete(eventIds: Collection<String>)
}
