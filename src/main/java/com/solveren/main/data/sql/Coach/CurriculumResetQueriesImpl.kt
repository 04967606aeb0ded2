/*
 * Runs the SQL behind CurriculumReset reads and writes over a SqlDriver, turning domain values
 * into stored bytes and strings through database.curriculumResetAdapter and back again. Each read
 * builds a private Query subclass: its execute() binds the arguments, and its mapper decodes the
 * cursor's seven columns in a fixed order into a caller-supplied lambda. The overloads without a
 * mapper pass one of the mapper objects instead. The three list fields collect live queries of
 * each kind, and every write ends with notifyQueries over all three lists so those queries are
 * told to re-run.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.main.data.sql.CurriculumResetQueries
import com.solveren.main.data.sql.LatestAppliedForProgramThrough
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Extends TransacterImpl, which supplies notifyQueries and transactions; database provides the
 * adapters and the query lists that notifications walk.
 */
internal class CurriculumResetQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CurriculumResetQueries {
  /**
   * Queries from latestForProgramThrough join this list while they have listeners; a copy-on-write
   * list lets notification iterate while listeners are added or removed.
   */
  internal val latestForProgramThrough: MutableList<Query<*>> = copyOnWriteList()

  internal val latestAppliedForProgramThrough: MutableList<Query<*>> = copyOnWriteList()

  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  public override fun clear() {
    // Removes every row; the statement has no parameters, hence the count 0.
    driver.execute(70580904, """DELETE FROM CurriculumReset""", 0)
    // Any of the three read kinds may have returned rows that are now gone, so each list is
    // notified.
    notifyQueries(70580904) { database.curriculumResetQueries.getById +
        database.curriculumResetQueries.latestAppliedForProgramThrough +
        database.curriculumResetQueries.latestForProgramThrough }
  }

  public override fun delete(uuids: Collection<CurriculumResetUuid>) {
    // For three uuids this builds an IN list of three placeholders, bound below at indexes 1, 2
    // and 3.
    val uuidsIndexes = createArguments(count = uuids.size)
    // A null identifier keeps the driver from caching this statement, because its text changes
    // with the number of uuids.
    driver.execute(null, """
    |DELETE
    |  FROM CurriculumReset
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
            // Statement parameters are 1-based, one placeholder per uuid
            uuids.forEachIndexed { index, uuids_ ->
          bindBytes(index + 1, database.curriculumResetAdapter.uuidAdapter.encode(uuids_))
        }
    }
    notifyQueries(-2084582224) { database.curriculumResetQueries.getById +
        database.curriculumResetQueries.latestAppliedForProgramThrough +
        database.curriculumResetQueries.latestForProgramThrough }
  }

  /**
   * Column 4 is decoded only when present, since timeApplied may be NULL; every other column is
   * forced with !!, so a NULL there throws while mapping.
   */
  public override fun <T : Any> getById(uuid: CurriculumResetUuid, mapper: (
    uuid: com.solveren.curriculum.CurriculumResetUuid,
    programUuid: com.solveren.program.ProgramId,
    date: java.time.LocalDate,
    targetContentId: com.solveren.program.curriculum.ContentId,
    timeApplied: java.time.ZonedDateTime?,
    timeCreated: java.time.ZonedDateTime,
    timeUpdated: java.time.ZonedDateTime
  ) -> T): Query<T> = GetByIdQuery(uuid.value) { cursor ->
    mapper(
      database.curriculumResetAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      database.curriculumResetAdapter.programUuidAdapter.decode(cursor.getBytes(1)!!),
      database.curriculumResetAdapter.dateAdapter.decode(cursor.getString(2)!!),
      database.curriculumResetAdapter.targetContentIdAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { database.curriculumResetAdapter.timeAppliedAdapter.decode(it) },
      database.curriculumResetAdapter.timeCreatedAdapter.decode(cursor.getString(5)!!),
      database.curriculumResetAdapter.timeUpdatedAdapter.decode(cursor.getString(6)!!)
    )
  }

  public override fun getById(uuid: CurriculumResetUuid): Query<CurriculumReset> = getById(uuid,
      GetByIdMapper)

  public override fun latestAppliedForProgramThrough(date: LocalDate, programId: ProgramId):
      Query<LatestAppliedForProgramThrough> = latestAppliedForProgramThrough(date, programId,
      LatestAppliedForProgramThroughMapper)

  /**
   * Unlike the other readers, column 4 is decoded with !! because the query's WHERE timeApplied IS
   * NOT NULL keeps NULLs out of the result.
   */
  public override fun <T : Any> latestAppliedForProgramThrough(date: LocalDate,
      programId: ProgramId, mapper: (
    uuid: com.solveren.curriculum.CurriculumResetUuid,
    programUuid: com.solveren.program.ProgramId,
    date: java.time.LocalDate,
    targetContentId: com.solveren.program.curriculum.ContentId,
    timeApplied: java.time.ZonedDateTime,
    timeCreated: java.time.ZonedDateTime,
    timeUpdated: java.time.ZonedDateTime
  ) -> T): Query<T> = LatestAppliedForProgramThroughQuery(date, programId.value) { cursor ->
    mapper(
      database.curriculumResetAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      database.curriculumResetAdapter.programUuidAdapter.decode(cursor.getBytes(1)!!),
      database.curriculumResetAdapter.dateAdapter.decode(cursor.getString(2)!!),
      database.curriculumResetAdapter.targetContentIdAdapter.decode(cursor.getString(3)!!),
      database.curriculumResetAdapter.timeAppliedAdapter.decode(cursor.getString(4)!!),
      database.curriculumResetAdapter.timeCreatedAdapter.decode(cursor.getString(5)!!),
      database.curriculumResetAdapter.timeUpdatedAdapter.decode(cursor.getString(6)!!)
    )
  }

  public override fun latestForProgramThrough(date: LocalDate, programId: ProgramId):
      Query<CurriculumReset> = latestForProgramThrough(date, programId,
      LatestForProgramThroughMapper)

  /**
   * Returns resets for the program dated on or before date whether applied or not, so timeApplied
   * is decoded as nullable.
   */
  public override fun <T : Any> latestForProgramThrough(date: LocalDate, programId: ProgramId,
      mapper: (
    uuid: com.solveren.curriculum.CurriculumResetUuid,
    programUuid: com.solveren.program.ProgramId,
    date: java.time.LocalDate,
    targetContentId: com.solveren.program.curriculum.ContentId,
    timeApplied: java.time.ZonedDateTime?,
    timeCreated: java.time.ZonedDateTime,
    timeUpdated: java.time.ZonedDateTime
  ) -> T): Query<T> = LatestForProgramThroughQuery(date, programId.value) { cursor ->
    mapper(
      database.curriculumResetAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      database.curriculumResetAdapter.programUuidAdapter.decode(cursor.getBytes(1)!!),
      database.curriculumResetAdapter.dateAdapter.decode(cursor.getString(2)!!),
      database.curriculumResetAdapter.targetContentIdAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { database.curriculumResetAdapter.timeAppliedAdapter.decode(it) },
      database.curriculumResetAdapter.timeCreatedAdapter.decode(cursor.getString(5)!!),
      database.curriculumResetAdapter.timeUpdatedAdapter.decode(cursor.getString(6)!!)
    )
  }

  public override fun markApplied(timeApplied: ZonedDateTime?, uuid: CurriculumResetUuid) {
    driver.execute(664749323,
        """
    |UPDATE CurriculumReset
    |  SET timeApplied = ?,
    |      timeUpdated = ?
    |  WHERE uuid = ?
    """.trimMargin(), 3) {
          // The applied time is written to both timeApplied and timeUpdated
          val timeApplied_ = timeApplied?.let{ database.curriculumResetAdapter.timeAppliedAdapter.encode(it) }
          bindString(1, timeApplied_)
          bindString(2, timeApplied_)
      // The row is matched by its encoded uuid; if none matches, nothing is updated, yet listeners
      // are still notified below.
      bindBytes(3, database.curriculumResetAdapter.uuidAdapter.encode(uuid))
    }
    notifyQueries(664749323) { database.curriculumResetQueries.getById +
        database.curriculumResetQueries.latestAppliedForProgramThrough +
        database.curriculumResetQueries.latestForProgramThrough }
  }

  public override fun upsert(
    uuid: CurriculumResetUuid,
    programUuid: ProgramId,
    date: LocalDate,
    targetContentId: ContentId,
    timeApplied: ZonedDateTime?,
    timeCreated: ZonedDateTime,
    timeUpdated: ZonedDateTime,
  ) {
    // INSERT OR REPLACE deletes any row that conflicts on a uniqueness constraint and inserts this
    // one, so all seven columns are overwritten, timeCreated included.
    driver.execute(-1587519436,
        """
    |INSERT OR REPLACE
    |  INTO CurriculumReset(
    |    uuid, programUuid, date, targetContentId, timeApplied, timeCreated, timeUpdated
    |  )
    |  VALUES (
    |    ?, ?, ?, ?, ?, ?, ?
    |  )
    """.trimMargin(), 7) {
          bindBytes(1, database.curriculumResetAdapter.uuidAdapter.encode(uuid))
      bindBytes(2, database.curriculumResetAdapter.programUuidAdapter.encode(programUuid))
      bindString(3, database.curriculumResetAdapter.dateAdapter.encode(date))
      bindString(4, database.curriculumResetAdapter.targetContentIdAdapter.encode(targetContentId))
      // A null timeApplied is stored as SQL NULL, which keeps the row out of
      // latestAppliedForProgramThrough.
      bindString(5, timeApplied?.let{ database.curriculumResetAdapter.timeAppliedAdapter.encode(it) })
      bindString(6, database.curriculumResetAdapter.timeCreatedAdapter.encode(timeCreated))
      bindString(7, database.curriculumResetAdapter.timeUpdatedAdapter.encode(timeUpdated))
    }
    notifyQueries(-1587519436) { database.curriculumResetQueries.getById +
        database.curriculumResetQueries.latestAppliedForProgramThrough +
        database.curriculumResetQueries.latestForProgramThrough }
  }

  /**
   * Keeps the raw UUID and wraps it back into CurriculumResetUuid only to encode it; passing
   * getById to Query registers listeners there, so writes reach it.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val uuid: UUID,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getById, mapper) {
    /**
     * LIMIT 1 makes the result at most one row, and none when the uuid is unknown.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1823646237,
        """
    |SELECT uuid, programUuid, date, targetContentId, timeApplied, timeCreated, timeUpdated
    |  FROM CurriculumReset
    |  WHERE uuid = ?
    |  LIMIT 1
    """.trimMargin(), 1) {
      bindBytes(1, database.curriculumResetAdapter.uuidAdapter.encode(CurriculumResetUuid(uuid)))
    }

    public override fun toString(): String = "CurriculumReset.sq:getById"
  }

  private inner class LatestAppliedForProgramThroughQuery<out T : Any>(
    public val date: LocalDate,
    public val programId: UUID,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(latestAppliedForProgramThrough, mapper) {
    /**
     * There is no ORDER BY or LIMIT, so every applied reset for the program dated on or before
     * date comes back, in whatever order the database yields.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1278493575,
        """
    |SELECT uuid, programUuid, date, targetContentId, timeApplied, timeCreated, timeUpdated
    |  FROM CurriculumReset
    |  WHERE date <= ?
    |    AND programUuid == ?
    |    AND timeApplied IS NOT NULL
    """.trimMargin(), 2) {
            // The date is compared as the encoded string, so the <= follows the text order of
            // dateAdapter's output.
            bindString(1, database.curriculumResetAdapter.dateAdapter.encode(date))
      bindBytes(2, database.curriculumResetAdapter.programUuidAdapter.encode(ProgramId(programId)))
    }

    public override fun toString(): String =
        "CurriculumReset.sq:latestAppliedForProgramThrough"
  }

  private inner class LatestForProgramThroughQuery<out T : Any>(
    public val date: LocalDate,
    public val programId: UUID,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(latestForProgramThrough, mapper) {
    /**
     * Same filter as the applied query without the timeApplied condition; again there is no
     * ordering or limit, so all matching rows are returned.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(2027356062,
        """
    |SELECT uuid, programUuid, date, targetContentId, timeApplied, timeCreated, timeUpdated
    |  FROM CurriculumReset
    |  WHERE date <= ?
    |    AND programUuid == ?
    """.trimMargin(), 2) {
            bindString(1, database.curriculumResetAdapter.dateAdapter.encode(date))
      // The program is matched by its encoded bytes, so only rows written with the same
      // programUuidAdapter encoding match.
      bindBytes(2, database.curriculumResetAdapter.programUuidAdapter.encode(ProgramId(programId)))
    }

    public override fun toString(): String = "CurriculumReset.sq:latestForProgramThrough"
  }
}
