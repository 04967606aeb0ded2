/*
 * Runs the SQL for the InAppMessage table through a SqlDriver: two reads (messages still live at a
 * timestamp, and one message by id) and three writes (delete, mark as first shown, and
 * insert-or-replace). Every column value goes through the adapters on
 * database.inAppMessageAdapter, both when it is bound and when it is decoded. Each read query
 * registers in either the getAtMillis or the message listener list. Every write then calls
 * notifyQueries with both lists, so any live read of either kind re-runs. The generic read
 * overloads hand the six columns to a caller-supplied mapper, and the plain overloads use that
 * mapper to build InAppMessage.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.data.MessageType
import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.inappmessages.data.sql.InAppMessageQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.Instant
import kotlin.time.Duration

internal class InAppMessageQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), InAppMessageQueries {
  /**
   * Listener list passed to every GetAtMillisQuery, and notified after each write in this class.
   */
  internal val getAtMillis: MutableList<Query<*>> = copyOnWriteList()

  internal val message: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns 0 to 5 by position, which relies on SELECT * returning them in table order;
   * non-null columns are asserted with !!, nullable longs are decoded only when present, and
   * priority is narrowed from the stored long with toInt.
   */
  override fun <T : Any> getAtMillis(timestampMillis: Long?,
      mapper: (
    id: InAppMessageId,
    type: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String,
  ) -> T
  ): Query<T> = GetAtMillisQuery(timestampMillis) { cursor ->
    mapper(
      database.inAppMessageAdapter.idAdapter.decode(cursor.getString(0)!!),
      database.inAppMessageAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)?.let { database.inAppMessageAdapter.firstShownMillisAdapter.decode(it) },
      cursor.getLong(3)?.let { database.inAppMessageAdapter.expirationMillisAdapter.decode(it) },
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  override fun getAtMillis(timestampMillis: Long?): Query<InAppMessage> = getAtMillis(timestampMillis) { id, type, firstShownMillis, expirationMillis, priority, jsonString ->
    InAppMessage(
      id,
      type,
      firstShownMillis,
      expirationMillis,
      priority,
      jsonString
    )
  }

  override fun delete(messageId: InAppMessageId) {
    // The same integer identifier is passed to notifyQueries below, tying the statement to the
    // listeners it wakes.
    driver.execute(878332236, """
        |DELETE
        |  FROM InAppMessage
        |  WHERE id = ?
        """.trimMargin(), 1) {
      bindString(1, database.inAppMessageAdapter.idAdapter.encode(messageId))
    }
    notifyQueries(878332236) {
      database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message
    }
  }

  override fun <T : Any> message(messageId: InAppMessageId,
      mapper: (
    id: InAppMessageId,
    type: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String,
  ) -> T
  ): Query<T> = MessageQuery(messageId) { cursor ->
    mapper(
      database.inAppMessageAdapter.idAdapter.decode(cursor.getString(0)!!),
      database.inAppMessageAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)?.let { database.inAppMessageAdapter.firstShownMillisAdapter.decode(it) },
      cursor.getLong(3)?.let { database.inAppMessageAdapter.expirationMillisAdapter.decode(it) },
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  override fun message(messageId: InAppMessageId): Query<InAppMessage> = message(messageId) { id, type, firstShownMillis, expirationMillis, priority, jsonString ->
    InAppMessage(
      id,
      type,
      firstShownMillis,
      expirationMillis,
      priority,
      jsonString
    )
  }

  /**
   * The IS NULL guard keeps the first recorded time: if a row already holds 1000, calling this
   * with 5000 leaves 1000, and only rows with no value yet are updated.
   */
  override fun messageShown(firstShownMillis: Instant?, messageId: InAppMessageId) {
    driver.execute(-666220501, """
        |UPDATE InAppMessage
        |  SET firstShownMillis = ?
        |  WHERE id = ? AND firstShownMillis IS NULL
        """.trimMargin(), 2) {
      bindLong(1, firstShownMillis?.let { database.inAppMessageAdapter.firstShownMillisAdapter.encode(it) })
      bindString(2, database.inAppMessageAdapter.idAdapter.encode(messageId))
    }
    notifyQueries(-666220501) {
      database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message
    }
  }

  /**
   * With SQLite's INSERT OR REPLACE, a row that clashes on a uniqueness constraint is removed and
   * replaced, so all six columns, including a previously set firstShownMillis, take the values
   * given here.
   */
  override fun upsert(
    id: InAppMessageId,
    type: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String,
  ) {
    driver.execute(1375395024, """
        |INSERT OR REPLACE
        |  INTO InAppMessage(
        |     id, type, firstShownMillis, expirationMillis, priority, jsonString
        |  )
        |  VALUES (
        |    ?, ?, ?, ?, ?, ?
        |  )
        """.trimMargin(), 6) {
      bindString(1, database.inAppMessageAdapter.idAdapter.encode(id))
      bindString(2, database.inAppMessageAdapter.typeAdapter.encode(type))
      bindLong(3, firstShownMillis?.let { database.inAppMessageAdapter.firstShownMillisAdapter.encode(it) })
      bindLong(4, expirationMillis?.let { database.inAppMessageAdapter.expirationMillisAdapter.encode(it) })
      bindLong(5, priority.toLong())
      bindString(6, jsonString)
    }
    notifyQueries(1375395024) {
      database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message
    }
  }

  private inner class GetAtMillisQuery<out T : Any>(
    public val timestampMillis: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAtMillis, mapper) {
    /**
     * A row matches if it was never shown, has no expiration, or its stored firstShownMillis plus
     * expirationMillis is at least the timestamp; e.g. 1000 + 500 = 1500 keeps it for a timestamp
     * of 1400 but drops it for 1600. A null timestamp makes the sum comparison NULL, so only the
     * first two conditions can match. Results come highest priority first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(696841934, """
        |SELECT * FROM InAppMessage
        |  WHERE firstShownMillis IS NULL
        |    OR expirationMillis IS NULL
        |    OR firstShownMillis + expirationMillis >= ?
        |  ORDER BY priority DESC
        """.trimMargin(), 1) {
      bindLong(1, timestampMillis)
    }

    override fun toString(): String = "InAppMessage.sq:getAtMillis"
  }

  private inner class MessageQuery<out T : Any>(
    public val messageId: InAppMessageId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(message, mapper) {
    /**
     * Encodes the id with the same adapter used by upsert and delete, so the lookup compares
     * against the stored form.
     */
    override fun execute(): SqlCursor = driver.executeQuery(862957702, """
        |SELECT * FROM InAppMessage
        |  WHERE id = ?
        """.trimMargin(), 1) {
      bindString(1, database.inAppMessageAdapter.idAdapter.encode(messageId))
    }

    override fun toString(): String = "InAppMessage.sq:message"
  }
}
