/*
 * Stores program-progress records in the ProgramProgress table and reads back the newest one
 * created inside a date window. getLatest builds a GetLatestQuery that runs its SELECT only when
 * executed and decodes each column through the database's programProgressAdapter. clear, delete
 * and upsert change the table and then pass the getLatest listener list to notifyQueries, so live
 * getLatest queries re-run.
 */
package com.solveren.main.data.sql.Coach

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

internal class ProgramProgressQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProgramProgressQueries {
  /**
   * Listeners of every live getLatest query; each write below hands this list to notifyQueries.
   */
  internal val getLatest: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position in SELECT order, 0 to 4; each !! throws if a stored column is null.
   */
  public override fun <T : Any> getLatest(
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
      database.programProgressAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      database.programProgressAdapter.programUuidAdapter.decode(cursor.getBytes(1)!!),
      database.programProgressAdapter.payloadAdapter.decode(cursor.getString(2)!!),
      database.programProgressAdapter.timeCreatedAdapter.decode(cursor.getString(3)!!),
      database.programProgressAdapter.timeUpdatedAdapter.decode(cursor.getString(4)!!)
    )
  }

  /**
   * Maps the row field for field into the generated ProgramProgress data class.
   */
  public override fun getLatest(afterDateInclusive: ZonedDateTime, beforeDateInclusive: ZonedDateTime):
      Query<com.solveren.program.data.sql.ProgramProgress> = getLatest(afterDateInclusive, beforeDateInclusive) { uuid,
      programUuid, payload, timeCreated, timeUpdated ->
    com.solveren.program.data.sql.ProgramProgress(
      uuid,
      programUuid,
      payload,
      timeCreated,
      timeUpdated
    )
  }

  public override fun clear() {
    driver.execute(-501556718, """DELETE FROM ProgramProgress""", 0)
    notifyQueries(-501556718) { database.programProgressQueries.getLatest }
  }

  public override fun delete(uuids: Collection<ProgramProgressUuid>) {
    // Builds one placeholder per uuid, so the SQL text changes with the collection size; that is
    // why it runs with a null identifier instead of a cached statement id.
    val uuidsIndexes = createArguments(count = uuids.size)
    driver.execute(null, """
    |DELETE
    |  FROM ProgramProgress
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
      // Driver parameters are 1-based, hence index + 1.
      uuids.forEachIndexed { index, uuids_ ->
          bindBytes(index + 1, database.programProgressAdapter.uuidAdapter.encode(uuids_))
      }
    }
    notifyQueries(1653987974) { database.programProgressQueries.getLatest }
  }

  public override fun upsert(
    uuid: ProgramProgressUuid,
    programUuid: ProgramId,
    payload: ProgramProgress,
    timeCreated: ZonedDateTime,
    timeUpdated: ZonedDateTime
  ) {
    // INSERT OR REPLACE drops any row clashing on a unique or primary key before writing, so
    // repeating a key overwrites instead of failing.
    driver.execute(-2143916534, """
    |INSERT OR REPLACE
    |  INTO ProgramProgress(uuid, programUuid, payload, timeCreated, timeUpdated)
    |  VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindBytes(1, database.programProgressAdapter.uuidAdapter.encode(uuid))
      bindBytes(2,
          database.programProgressAdapter.programUuidAdapter.encode(programUuid))
      bindString(3, database.programProgressAdapter.payloadAdapter.encode(payload))
      bindString(4, database.programProgressAdapter.timeCreatedAdapter.encode(timeCreated))
      bindString(5, database.programProgressAdapter.timeUpdatedAdapter.encode(timeUpdated))
    }
    notifyQueries(-2143916534) { database.programProgressQueries.getLatest }
  }

  private inner class GetLatestQuery<out T : Any>(
    public val afterDateInclusive: ZonedDateTime,
    public val beforeDateInclusive: ZonedDateTime,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatest, mapper) {
    /**
     * Both bounds are inclusive and compared to timeCreated as encoded text. LIMIT 1 keeps the
     * latest creation, and ties go to the later timeUpdated: two rows created at 09:00 and updated
     * at 09:05 and 09:10 yield the 09:10 row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1259115582, """
    |SELECT uuid, programUuid, payload, timeCreated, timeUpdated
    |  FROM ProgramProgress
    |  WHERE timeCreated >= ?
    |    AND timeCreated <= ?
    |  ORDER BY timeCreated DESC, timeUpdated DESC
    |  LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, database.programProgressAdapter.timeCreatedAdapter.encode(afterDateInclusive))
      bindString(2, database.programProgressAdapter.timeCreatedAdapter.encode(beforeDateInclusive))
    }

    public override fun toString(): String = "ProgramProgress.sq:getLatest"
  }
}
