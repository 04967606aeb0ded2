/*
 * Reads and writes ProgramProgress rows through the driver, converting every column with the
 * adapters held by the shared database object. upsert, delete and clear change the table and then
 * notify the listeners in the getLatest list, so live GetLatestQuery results are re-run. getLatest
 * returns at most the newest row whose creation time falls inside an inclusive window.
 */
package com.solveren.program.data.sql.noomprogram

import com.solveren.program.ProgramId
import com.solveren.program.ProgramProgress
import com.solveren.program.ProgramProgressUuid
import com.solveren.program.data.sql.ProgramProgressQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.ZonedDateTime

// Internal class
internal class ProgramProgressQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProgramProgressQueries {
  /**
   * Live getLatest queries register here; each write passes a lambda returning this list to
   * notifyQueries, and the copy-on-write list lets listeners be added or removed while a
   * notification walks it.
   */
  internal val getLatest: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are decoded by position 0 to 4 in the SELECT order, and the non-null assertions rely
   * on every column being NOT NULL in the table.
   */
  override fun <T : Any> getLatest(
    afterDateInclusive: ZonedDateTime,
    beforeDateInclusive: ZonedDateTime,
    mapper: (
      uuid: ProgramProgressUuid,
      programUuid: ProgramId,
      payload: ProgramProgress,
      timeCreated: ZonedDateTime,
      timeUpdated: ZonedDateTime
    ) -> T
  ): Query<T> = GetLatestQuery(afterDateInclusive, beforeDateInclusive) { cursor ->
    mapper(
      database.ProgramProgressAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      database.ProgramProgressAdapter.programUuidAdapter.decode(cursor.getBytes(1)!!),
      database.ProgramProgressAdapter.payloadAdapter.decode(cursor.getString(2)!!),
      database.ProgramProgressAdapter.timeCreatedAdapter.decode(cursor.getString(3)!!),
      database.ProgramProgressAdapter.timeUpdatedAdapter.decode(cursor.getString(4)!!)
    )
  }

  /**
   * Default mapper that packs the five decoded values into the row data class.
   */
  override fun getLatest(afterDateInclusive: ZonedDateTime, beforeDateInclusive: ZonedDateTime):
      Query<com.solveren.program.data.sql.ProgramProgress> = getLatest(afterDateInclusive,
      beforeDateInclusive) { uuid, programUuid, payload, timeCreated, timeUpdated ->
    com.solveren.program.data.sql.ProgramProgress(
      uuid,
      programUuid,
      payload,
      timeCreated,
      timeUpdated
    )
  }

  override fun upsert(
    uuid: ProgramProgressUuid,
    programUuid: ProgramId,
    payload: ProgramProgress,
    timeCreated: ZonedDateTime,
    timeUpdated: ZonedDateTime
  ) {
    // A row with the same uuid primary key is replaced as a whole, including timeCreated, so
    // callers must pass the original creation time to keep it; the same identifier is reused for
    // the notification below.
    driver.execute(-2143916534, """
    |INSERT OR REPLACE
    |  INTO ProgramProgress(uuid, programUuid, payload, timeCreated, timeUpdated)
    |  VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      // Bind positions are one-based and follow the column list order.
      bindBytes(1, database.ProgramProgressAdapter.uuidAdapter.encode(uuid))
      bindBytes(2, database.ProgramProgressAdapter.programUuidAdapter.encode(programUuid))
      bindString(3, database.ProgramProgressAdapter.payloadAdapter.encode(payload))
      bindString(4, database.ProgramProgressAdapter.timeCreatedAdapter.encode(timeCreated))
      bindString(5, database.ProgramProgressAdapter.timeUpdatedAdapter.encode(timeUpdated))
    }
    notifyQueries(-2143916534, {database.programProgressQueries.getLatest})
  }

  override fun delete(uuids: Collection<ProgramProgressUuid>) {
    // Builds one placeholder per uuid, so three uuids give three markers; the identifier is null
    // because the SQL text changes with the collection size.
    val uuidIndexes = createArguments(uuids.size)
    driver.execute(null, """
    |DELETE
    |  FROM ProgramProgress
    |  WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuids.size) {
      // Uuid at list index k binds to placeholder k + 1.
      uuids.forEachIndexed { index, uuid ->
        bindBytes(index + 1, database.ProgramProgressAdapter.uuidAdapter.encode(uuid))
      }
    }
    notifyQueries(1653987974, {database.programProgressQueries.getLatest})
  }

  override fun clear() {
    // Removes every row unconditionally.
    driver.execute(-501556718, """DELETE FROM ProgramProgress""", 0)
    notifyQueries(-501556718, {database.programProgressQueries.getLatest})
  }

  /**
   * Passing getLatest to the base class is what links this query to the notifications sent by the
   * write methods.
   */
  private inner class GetLatestQuery<out T : Any>(
    val afterDateInclusive: ZonedDateTime,
    val beforeDateInclusive: ZonedDateTime,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatest, mapper) {
    /**
     * Both bounds are inclusive and compared as TEXT against the encoded times; ties on
     * timeCreated are broken by the later timeUpdated, and LIMIT 1 yields zero or one row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1259115582, """
        |SELECT uuid, programUuid, payload, timeCreated, timeUpdated
        |  FROM ProgramProgress
        |  WHERE timeCreated >= ?
        |    AND timeCreated <= ?
        |  ORDER BY timeCreated DESC, timeUpdated DESC
        |  LIMIT 1
        """.trimMargin(), 2) {
      // Both bounds use the timeCreated adapter so they are encoded in the same format as the
      // stored column.
      bindString(1, database.ProgramProgressAdapter.timeCreatedAdapter.encode(afterDateInclusive))
      bindString(2, database.ProgramProgressAdapter.timeCreatedAdapter.encode(beforeDateInclusive))
    }

    /**
     * Label used when the query is printed.
     */
    override fun toString(): String = "ProgramProgress.sq:getLatest"
  }
}
