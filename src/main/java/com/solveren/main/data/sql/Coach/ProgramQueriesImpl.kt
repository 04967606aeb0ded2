/*
 * Keeps program records in the Program table, each row holding an id, a state, an enrollment start
 * time and the whole ProgramProto as JSON text. Reads return only the decoded ProgramProto: all
 * lists every program by ascending firstEnrollmentStarted, and get filters by a cutoff. insert,
 * delete and clear change the table and notify both the all and get listener lists, so a live
 * query of either kind re-runs.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.program.ProgramId
import com.solveren.program.data.sql.ProgramQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.Instant

internal class ProgramQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProgramQueries {
  /**
   * Listener lists for live all and get queries, passed to notifyQueries after each write.
   */
  internal val all: MutableList<Query<*>> = copyOnWriteList()

  internal val get: MutableList<Query<*>> = copyOnWriteList()

  public override fun all(): Query<ProgramProto> = Query(1270714771, all, driver, "Program.sq", "all",
      """
  |SELECT jsonString
  |  FROM Program
  |  ORDER BY firstEnrollmentStarted
  """.trimMargin()) { cursor ->
    database.programAdapter.jsonStringAdapter.decode(cursor.getString(0)!!)
  }

  public override fun clear() {
    driver.execute(1388026303, """DELETE FROM Program""", 0)
    notifyQueries(1388026303) { database.programQueries.all + database.programQueries.get }
  }

  public override fun delete(ids: Collection<ProgramId>) {
    val idsIndexes = createArguments(count = ids.size)
    // Placeholder count follows ids.size, so the text varies and runs with a null identifier;
    // parameters bind from index 1.
    driver.execute(null, """DELETE FROM Program WHERE id IN $idsIndexes""", ids.size) {
      ids.forEachIndexed { index, ids_ ->
          bindBytes(index + 1, database.programAdapter.idAdapter.encode(ids_))
      }
    }
    notifyQueries(101519481) { database.programQueries.all + database.programQueries.get }
  }

  public override fun get(firstEnrolledBefore: Instant): Query<ProgramProto> =
      GetQuery(firstEnrolledBefore) { cursor ->
    database.programAdapter.jsonStringAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Replaces any row conflicting on a unique or primary key, so inserting the same key again
   * updates the program.
   */
  public override fun insert(
    id: ProgramId,
    state: ProgramProto.State.Value,
    firstEnrollmentStarted: Instant,
    jsonString: ProgramProto
  ) {
    driver.execute(253185415, """
    |INSERT OR REPLACE
    |  INTO Program(id, state, firstEnrollmentStarted, jsonString)
    |  VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindBytes(1, database.programAdapter.idAdapter.encode(id))
      bindString(2, database.programAdapter.stateAdapter.encode(state))
      // The start time is bound as a long through its adapter, so the filter in get compares
      // numbers.
      bindLong(3,
          database.programAdapter.firstEnrollmentStartedAdapter.encode(firstEnrollmentStarted))
      bindString(4, database.programAdapter.jsonStringAdapter.encode(jsonString))
    }
    notifyQueries(253185415) { database.programQueries.all + database.programQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val firstEnrolledBefore: Instant,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * The cutoff is inclusive, so a program whose first enrollment started exactly at
     * firstEnrolledBefore is returned; with no ORDER BY, row order is whatever the database
     * yields.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1270720328, """
    |SELECT jsonString
    |  FROM Program
    |  WHERE firstEnrollmentStarted <= ?
    """.trimMargin(), 1) {
      bindLong(1,
          database.programAdapter.firstEnrollmentStartedAdapter.encode(firstEnrolledBefore))
    }

    public override fun toString(): String = "Program.sq:get"
  }
}
