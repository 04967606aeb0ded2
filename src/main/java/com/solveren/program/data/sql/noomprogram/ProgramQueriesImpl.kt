/*
 * Stores and reads ProgramProto rows in the Program table through the SqlDriver, converting each
 * column with the adapters on database.ProgramAdapter. The two read queries keep their listeners
 * in the all and get lists. Each write (delete, insert, clear) then passes both lists to
 * notifyQueries, so live queries on either read re-run after any change.
 */
package com.solveren.program.data.sql.noomprogram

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
  private val driver: SqlDriver,
) : TransacterImpl(driver), ProgramQueries {
  /**
   * Listener list for queries made by all(); writes notify it through database.programQueries.all.
   */
  internal val all: MutableList<Query<*>> = copyOnWriteList()

  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Rows come back ordered by firstEnrollmentStarted. Each jsonString is decoded back into a
   * ProgramProto, and the !! expects that column never to be null.
   */
  public override fun all(): Query<ProgramProto> = Query(1270714771, all, driver, "Program.sq",
      "all", """
  |SELECT jsonString
  |  FROM Program
  |  ORDER BY firstEnrollmentStarted
  """.trimMargin()) { cursor ->
    database.ProgramAdapter.jsonStringAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * The bound is inclusive, so a program whose firstEnrollmentStarted equals firstEnrolledBefore
   * is returned. No ORDER BY is given, so row order is not fixed here.
   */
  public override fun get(firstEnrolledBefore: Instant): Query<ProgramProto> =
      object : Query<ProgramProto>(get, { cursor ->
    database.ProgramAdapter.jsonStringAdapter.decode(cursor.getString(0)!!)
  }) {
    public override fun execute(): SqlCursor = driver.executeQuery(1270720328, """
    |SELECT jsonString
    |  FROM Program
    |  WHERE firstEnrollmentStarted <= ?
    """.trimMargin(), 1) {
      // The Instant is encoded with the same adapter insert uses, so the comparison runs on the
      // stored encoding.
      bindLong(1, database.ProgramAdapter.firstEnrollmentStartedAdapter.encode(firstEnrolledBefore))
    }

    public override fun toString(): String = "Program.sq:get"
  }

  public override fun delete(ids: Collection<ProgramId>) {
    // createArguments builds one placeholder per id; for example, three ids give "(?, ?, ?)".
    val idsIndexes = createArguments(count = ids.size)
    // The SQL text changes with ids.size, so null is passed instead of a fixed statement
    // identifier.
    driver.execute(null, "DELETE FROM Program WHERE id IN $idsIndexes", ids.size) {
      // Bind positions start at 1 and follow the collection's iteration order.
      var idsIndex = 1
      ids.forEach { programId -> bindBytes(idsIndex++, database.ProgramAdapter.idAdapter.encode(programId)) }
    }
    notifyQueries(101519481) { database.programQueries.all + database.programQueries.get }
  }

  public override fun insert(
    id: ProgramId,
    state: ProgramProto.State.Value,
    firstEnrollmentStarted: Instant,
    jsonString: ProgramProto,
  ) {
    // On a key conflict the old row is replaced instead of the insert failing, so insert also
    // serves as update.
    driver.execute(253185415, """
    |INSERT OR REPLACE
    |  INTO Program(id, state, firstEnrollmentStarted, jsonString)
    |  VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindBytes(1, database.ProgramAdapter.idAdapter.encode(id))
      bindString(2, database.ProgramAdapter.stateAdapter.encode(state))
      bindLong(3, database.ProgramAdapter.firstEnrollmentStartedAdapter.encode(firstEnrollmentStarted))
      bindString(4, database.ProgramAdapter.jsonStringAdapter.encode(jsonString))
    }
    notifyQueries(253185415) { database.programQueries.all + database.programQueries.get }
  }

  public override fun clear() {
    driver.execute(1388026303, """DELETE FROM Program""", 0)
    notifyQueries(1388026303) { database.programQueries.all + database.programQueries.get }
  }
}
