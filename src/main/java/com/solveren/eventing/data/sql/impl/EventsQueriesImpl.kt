/*
 * Stores serialized events in EventsTable and reads them back newest first through SQLDelight. The
 * getEvents list holds the live queries built by the getEvents functions. After running their
 * statements through the driver, delete and insert call notifyQueries with that list so those
 * queries re-run and deliver fresh rows. Before binding, timestamps are turned into text by the
 * database's table adapter.
 */
package com.solveren.eventing.data.sql.impl

import com.solveren.eventing.data.sql.EventsQueries
import com.solveren.eventing.data.sql.GetEvents
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDateTime

internal class EventsQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EventsQueries {
  /**
   * Listeners for the getEvents queries; a copy-on-write list lets notification walk it while
   * queries register or leave.
   */
  internal val getEvents: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 (eventId) is asserted non-null before it reaches the mapper, while eventJson may
   * arrive as null.
   */
  public override fun <T : Any> getEvents(mapper: (eventId: String, eventJson: String?) -> T):
      Query<T> = Query(-1571329284, getEvents, driver, "Events.sq", "getEvents", """
  |SELECT eventId, eventJson
  |  FROM EventsTable
  |  ORDER BY timestamp DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)
    )
  }

  public override fun getEvents(): Query<GetEvents> = getEvents { eventId, eventJson ->
    GetEvents(
      eventId,
      eventJson
    )
  }

  public override fun delete(eventIds: Collection<String>) {
    // The placeholder group grows with the collection, so three ids give "(?, ?, ?)".
    val eventIdsIndexes = createArguments(count = eventIds.size)
    // The null identifier keeps this statement out of the driver's cache, since its text changes
    // with the id count.
    driver.execute(null, """DELETE FROM EventsTable WHERE eventId IN $eventIdsIndexes""",
        eventIds.size) {
          // Bind positions are 1-based, so the first id goes to position 1.
          eventIds.forEachIndexed { index, eventIds_ ->
              bindString(index + 1, eventIds_)
          }
      }
    notifyQueries(-1534046754) { database.eventsQueries.getEvents }
  }

  public override fun insert(
    eventId: String,
    timestamp: LocalDateTime?,
    eventType: String?,
    eventJson: String?
  ) {
    // OR REPLACE overwrites any row that already has this eventId instead of failing.
    driver.execute(-1382380820, """
        |INSERT OR REPLACE
        |  INTO EventsTable(eventId, timestamp, eventType, eventJson)
        |  VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, eventId)
          // A null timestamp is bound as SQL NULL without calling the adapter.
          bindString(2,
              timestamp?.let { database.eventsTableAdapter.timestampAdapter.encode(it) })
          bindString(3, eventType)
          bindString(4, eventJson)
      }
    notifyQueries(-1382380820) { database.eventsQueries.getEvents }
  }
}
