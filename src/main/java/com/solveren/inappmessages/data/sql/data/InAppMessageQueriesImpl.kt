/*
 * Maps the InAppMessage table onto typed calls on a SqlDriver. The two read queries return Query
 * objects that decode each cursor row through the adapters held by MainDatabaseImpl. The three
 * writes encode their arguments through the same adapters before binding them. Each read query
 * registers its listeners in one of the two copy-on-write lists, and every write ends by notifying
 * both lists so that observed reads re-execute.
 */
package com.solveren.inappmessages.data.sql.data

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
   * Holds the listeners of live getAtMillis queries: GetAtMillisQuery passes this list to Query,
   * and each write notifies it.
   */
  internal val getAtMillis: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the listeners of live message queries, filled through MessageQuery in the same way.
   */
  internal val message: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor columns 0 to 5 follow the table's declared column order from SELECT *. The NOT NULL
   * columns are force-unwrapped, while the two nullable INTEGER columns are decoded only when
   * present. Priority is read as a Long and narrowed to Int.
   */
  public override fun <T : Any> getAtMillis(timestampMillis: Long?, mapper: (
    id: InAppMessageId,
    messageType: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String
  ) -> T): Query<T> = GetAtMillisQuery(timestampMillis) { cursor ->
    mapper(
      database.InAppMessageAdapter.idAdapter.decode(cursor.getString(0)!!),
      database.InAppMessageAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)?.let { database.InAppMessageAdapter.firstShownMillisAdapter.decode(it) },
      cursor.getLong(3)?.let { database.InAppMessageAdapter.expirationMillisAdapter.decode(it) },
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  /**
   * Packs each row into the InAppMessage type by passing its constructor as the mapper.
   */
  public override fun getAtMillis(timestampMillis: Long?): Query<InAppMessage> =
      getAtMillis(timestampMillis) { id, type, firstShownMillis, expirationMillis, priority,
      jsonString ->
    InAppMessage(
      id,
      type,
      firstShownMillis,
      expirationMillis,
      priority,
      jsonString
    )
  }

  public override fun delete(messageId: InAppMessageId) {
    driver.execute(878332236,
        """
    |DELETE
    |  FROM InAppMessage
    |  WHERE id = ?
    """.trimMargin(), 1) {
      // Binds the id in the same adapter-encoded text form that upsert stored, so the WHERE clause
      // can match it.
      bindString(1, database.InAppMessageAdapter.idAdapter.encode(messageId))
    }
    // Both lists are notified because a deleted row can drop out of either query's result.
    notifyQueries(878332236) {
        database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message }
  }

  public override fun <T : Any> message(messageId: InAppMessageId, mapper: (
    id: InAppMessageId,
    messageType: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String
  ) -> T): Query<T> = MessageQuery(messageId) { cursor ->
    mapper(
      database.InAppMessageAdapter.idAdapter.decode(cursor.getString(0)!!),
      database.InAppMessageAdapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)?.let { database.InAppMessageAdapter.firstShownMillisAdapter.decode(it) },
      cursor.getLong(3)?.let { database.InAppMessageAdapter.expirationMillisAdapter.decode(it) },
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  public override fun message(messageId: InAppMessageId): Query<InAppMessage> = message(messageId)
      { id, type, firstShownMillis, expirationMillis, priority, jsonString ->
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
   * Writes the first-shown time only while the stored value is still NULL, so the earliest
   * recorded show is kept and later calls for the same id change nothing. A null argument writes
   * NULL and so also leaves the row as it was.
   */
  public override fun messageShown(firstShownMillis: Instant?, messageId: InAppMessageId) {
    driver.execute(-666220501,
        """
    |UPDATE InAppMessage
    |  SET firstShownMillis = ?
    |  WHERE id = ? AND firstShownMillis IS NULL
    """.trimMargin(), 2) {
      bindLong(1, firstShownMillis?.let {
          database.InAppMessageAdapter.firstShownMillisAdapter.encode(it) })
      bindString(2, database.InAppMessageAdapter.idAdapter.encode(messageId))
    }
    notifyQueries(-666220501) {
        database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message }
  }

  /**
   * INSERT OR REPLACE swaps out the whole row that has this id, so passing a null firstShownMillis
   * for an existing message also clears its recorded show time.
   */
  public override fun upsert(
    id: InAppMessageId,
    type: MessageType,
    firstShownMillis: Instant?,
    expirationMillis: Duration?,
    priority: Int,
    jsonString: String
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
      bindString(1, database.InAppMessageAdapter.idAdapter.encode(id))
      bindString(2, database.InAppMessageAdapter.typeAdapter.encode(type))
      bindLong(3, firstShownMillis?.let {
          database.InAppMessageAdapter.firstShownMillisAdapter.encode(it) })
      bindLong(4, expirationMillis?.let {
          database.InAppMessageAdapter.expirationMillisAdapter.encode(it) })
      // Stored as INTEGER and narrowed back through getLong(4).toInt() on read.
      bindLong(5, priority.toLong())
      bindString(6, jsonString)
    }
    notifyQueries(1375395024) {
        database.inAppMessageQueries.getAtMillis + database.inAppMessageQueries.message }
  }

  private inner class GetAtMillisQuery<out T : Any>(
    val timestampMillis: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAtMillis, mapper) {
    /**
     * Keeps a row if it was never shown, has no expiry, or its stored first-shown value plus its
     * stored expiry reaches the timestamp. For example, a message first shown at 1000 with expiry
     * 500 stays at timestamp 1500 but drops at 1501. Rows come back highest priority first.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(696841934,
        """
    |SELECT * FROM InAppMessage
    |  WHERE firstShownMillis IS NULL
    |    OR expirationMillis IS NULL
    |    OR firstShownMillis + expirationMillis >= ?
    |  ORDER BY priority DESC
    """.trimMargin(), 1) {
      // A null timestamp binds NULL, which makes the sum comparison unknown, so only the two IS
      // NULL branches can match.
      bindLong(1, timestampMillis)
    }

    public override fun toString(): String = "InAppMessage.sq:getAtMillis"
  }

  /**
   * Reads at most one row, since id is the primary key; an unknown id gives an empty result.
   */
  private inner class MessageQuery<out T : Any>(
    val messageId: InAppMessageId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(message, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(862957702,
        """
    |SELECT * FROM InAppMessage
    |  WHERE id = ?
    """.trimMargin(), 1) {
      bindString(1, database.InAppMessageAdapter.idAdapter.encode(messageId))
    }

    public override fun toString(): String = "InAppMessage.sq:message"
  }
}
