/*
 * Stores event records in EventsTable keyed by eventId and reads them back newest first; insert
 * and delete both signal the getEvents listener list so observed queries refresh.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.eventing.data.sql.EventsQueries
import com.solveren.eventing.data.sql.GetEvents
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDateTime

internal class EventsQueriesImpl(private val database: NoomDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), EventsQueries {
  /**
   * Rows are sorted by the timestamp text the adapter wrote, so the order follows the string form.
   * Rows with a null timestamp sort last under DESC.
   */
  override fun <T : Any> getEvents(mapper: (String, String?) -> T): Query<T> = Query(-1571329284, getEvents, driver, "Events.sq", "getEvents", """SELECT eventId, eventJson
  |  FROM EventsTable
  |  ORDER BY timestamp DESC""".trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)
    )
  }

  override fun getEvents(): Query<GetEvents> = getEvents { eventId, eventJson ->
    GetEvents(
      eventId,
      eventJson
    )
  }

  internal val getEvents: MutableList<Query<*>> = copyOnWriteList()

  override fun delete(eventIds: Collection<String>) {
    // Each eventId gets one placeholder, bound from index 1 in collection order.
    val eventIdsIndexes = createArguments(count = eventIds.size)
    driver.execute(null, "DELETE FROM EventsTable WHERE eventId IN $eventIdsIndexes", eventIds.size) {
      eventIds.forEachIndexed { index, parameter ->
          bindString(index + 1, parameter)
        }
    }
    notifyQueries(-1534046754) { database.eventsQueries.getEvents }
  }

  override fun insert(
    eventId: String,
    timestamp: LocalDateTime?,
    eventType: String?,
    eventJson: String?
  ) {
    // REPLACE on the eventId primary key overwrites an earlier event with the same id. A null
    // timestamp is bound as SQL NULL without calling the adapter.
    driver.execute(-1382380820, """INSERT OR REPLACE
  |  INTO EventsTable(eventId, timestamp, eventType, eventJson)
  |  VALUES (?, ?, ?, ?)""".trimMargin(), 4) {
          bindString(1, eventId)
          bindString(2, timestamp?.let { database.eventsTableAdapter.timestampAdapter.encode(it) })
          bindString(3, eventType)
          bindString(4, eventJson)
    }
    notifyQueries(-1382380820) { database.eventsQueries.getEvents }
  }
}
