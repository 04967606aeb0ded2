/*
 * Stores assignment records in an SQLite table called Assignments and reads back their jsonString
 * column, filtered by uuid, by date range, by assignment type or by minimum score. Each read
 * method returns a Query whose execute() binds its arguments and runs the SQL through the
 * SqlDriver when the query is run. The column adapters on database.assignmentsAdapter turn each
 * value into the string or byte form that is stored. Every write (insert, delete, clear) finishes
 * by calling notifyQueries on all six listener lists, so any live Query built here runs again
 * after a change.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.AssignmentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

internal class AssignmentQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AssignmentQueries {
  /**
   * Each of the six lists holds the Query objects that the matching read method has built, so that
   * listeners can be registered on them. Writes pass these lists to notifyQueries. A copy-on-write
   * list lets listeners be added or removed while notifyQueries is walking it.
   */
  internal val getByUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllByTypeInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getOneInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getOneByTypeInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getLastWithMinScore: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper reads column 0, which is jsonString. The !! throws if a stored row has a null
   * jsonString.
   */
  override fun getByUuid(uuid: UUID): Query<String> = GetByUuidQuery(uuid) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Returns every row whose date span overlaps the window. Both bounds are inclusive, because
   * GetAllInRangeQuery compares with >= and <=.
   */
  override fun getAllInRange(after: LocalDate, beforeInclusive: LocalDate): Query<String> =
      GetAllInRangeQuery(after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getAllByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate
  ): Query<String> = GetAllByTypeInRangeQuery(types, after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getOneInRange(after: LocalDate, beforeInclusive: LocalDate): Query<String> =
      GetOneInRangeQuery(after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getOneByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate
  ): Query<String> = GetOneByTypeInRangeQuery(types, after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getLastWithMinScore(minScore: Float): Query<String> =
      GetLastWithMinScoreQuery(minScore) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Because of INSERT OR REPLACE, a row that breaks a unique or primary-key constraint on the
   * table is removed and replaced instead of making the insert fail.
   */
  override fun insert(
    uuid: UUID,
    score: Float,
    startDate: LocalDate,
    endDate: LocalDate,
    assignmentType: String,
    jsonString: String,
    timeInserted: ZonedDateTime,
    timeUpdated: LocalDateTime
  ) {
    driver.execute(-156104587, """
        |INSERT OR REPLACE
        |  INTO Assignments(
        |    uuid, score, startDate, endDate, assignmentType, jsonString, timeInserted, timeUpdated
        |  )
        |  VALUES (
        |    ?, ?, ?, ?, ?, ?, ?, ?
        |  )
        """.trimMargin(), 8) {
      bindBytes(1, database.assignmentsAdapter.uuidAdapter.encode(uuid))
      // Float widens to Double without loss, so the score that is stored is exactly the one passed
      // in.
      bindDouble(2, score.toDouble())
      bindString(3, database.assignmentsAdapter.startDateAdapter.encode(startDate))
      bindString(4, database.assignmentsAdapter.endDateAdapter.encode(endDate))
      bindString(5, assignmentType)
      bindString(6, jsonString)
      bindString(7, database.assignmentsAdapter.timeInsertedAdapter.encode(timeInserted))
      bindString(8, database.assignmentsAdapter.timeUpdatedAdapter.encode(timeUpdated))
    }
    // This runs after the statement, so listeners re-query data that already holds the new row.
    notifyQueries(-156104587) { database.assignmentQueries.getOneInRange + database.assignmentQueries.getOneByTypeInRange + database.assignmentQueries.getAllByTypeInRange + database.assignmentQueries.getAllInRange + database.assignmentQueries.getByUuid + database.assignmentQueries.getLastWithMinScore }
  }

  override fun delete(uuids: Collection<UUID>) {
    // createArguments builds one placeholder per uuid, so the SQL text changes with the collection
    // size. That is why the statement identifier passed to execute is null.
    val uuidsIndexes = createArguments(count = uuids.size)
    driver.execute(null, """
    |DELETE
    |  FROM Assignments
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
    // Driver parameter indexes start at 1, so the uuid at list index i is bound at i + 1.
    uuids.forEachIndexed { index, uuid ->
          bindBytes(index + 1, database.assignmentsAdapter.uuidAdapter.encode(uuid))
        }
    }
    notifyQueries(-307770521) { database.assignmentQueries.getOneInRange + database.assignmentQueries.getOneByTypeInRange + database.assignmentQueries.getAllByTypeInRange + database.assignmentQueries.getAllInRange + database.assignmentQueries.getByUuid + database.assignmentQueries.getLastWithMinScore }
  }

  override fun clear() {
    // No parameters are bound, so the parameter count passed is 0.
    driver.execute(-1534670575, """DELETE FROM Assignments""", 0)
    notifyQueries(-1534670575) { database.assignmentQueries.getOneInRange + database.assignmentQueries.getOneByTypeInRange + database.assignmentQueries.getAllByTypeInRange + database.assignmentQueries.getAllInRange + database.assignmentQueries.getByUuid + database.assignmentQueries.getLastWithMinScore }
  }

  /**
   * Private so that callers get instances only through getByUuid. The constructor hands the
   * getByUuid listener list to Query, which links this query to later notifications.
   */
  private inner class GetByUuidQuery<out T : Any>(
    public val uuid: UUID,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUuid, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1643488364, """
    |SELECT jsonString
    |  FROM Assignments
    |  WHERE uuid = ?
    """.trimMargin(), 1) {
      bindBytes(1, database.assignmentsAdapter.uuidAdapter.encode(uuid))
    }

    override fun toString(): String = "Assignment.sq:getByUuid"
  }

  private inner class GetAllInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllInRange, mapper) {
    /**
     * Overlap test: for a window running from day 10 to day 16, a row spanning days 5 to 10
     * matches (endDate 10 >= 10), and a row starting on day 17 does not. The dates are compared as
     * the encoded strings the adapters produce.
     */
    override fun execute(): SqlCursor = driver.executeQuery(907258097, """
    |SELECT jsonString
    |  FROM Assignments
    |  WHERE endDate >= ?
    |    AND startDate <= ?
    """.trimMargin(), 2) {
      bindString(1, database.assignmentsAdapter.endDateAdapter.encode(after))
      bindString(2, database.assignmentsAdapter.startDateAdapter.encode(beforeInclusive))
    }

    override fun toString(): String = "Assignment.sq:getAllInRange"
  }

  /**
   * Both the types collection and the date window filter the rows.
   */
  private inner class GetAllByTypeInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllByTypeInRange, mapper) {
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      // The null identifier has the same reason as in delete: the length of the IN list changes
      // the SQL text.
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Assignments
      |  WHERE assignmentType IN $typesIndexes
      |    AND endDate >= ?
      |    AND startDate <= ?
      """.trimMargin(), types.size + 2) {
      types.forEachIndexed { index, _type ->
          bindString(index + 1, _type)
        }
        // The type strings take indexes 1 to n, so the two dates come last. With two types, after
        // is bound at 3, beforeInclusive at 4, and the parameter count is 4.
        bindString(types.size + 1,
            database.assignmentsAdapter.endDateAdapter.encode(after))
        bindString(types.size + 2,
            database.assignmentsAdapter.startDateAdapter.encode(beforeInclusive))
      }
    }

    override fun toString(): String = "Assignment.sq:getAllByTypeInRange"
  }

  private inner class GetOneInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getOneInRange, mapper) {
    /**
     * Of the rows that overlap the window, this keeps the one with the latest startDate. If
     * several rows share that startDate, the one with the latest timeUpdated wins. LIMIT 1 gives
     * an empty result when no row overlaps.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-478643060, """
    |SELECT jsonString
    |  FROM Assignments
    |  WHERE endDate >= ?
    |    AND startDate <= ?
    |  ORDER BY startDate DESC, timeUpdated DESC
    |  LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, database.assignmentsAdapter.endDateAdapter.encode(after))
      bindString(2, database.assignmentsAdapter.startDateAdapter.encode(beforeInclusive))
    }

    override fun toString(): String = "Assignment.sq:getOneInRange"
  }

  private inner class GetOneByTypeInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getOneByTypeInRange, mapper) {
    /**
     * This combines the type-list binding of GetAllByTypeInRangeQuery with the ordering and LIMIT
     * 1 of GetOneInRangeQuery, so the rule on parameter positions applies here too.
     */
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Assignments
      |  WHERE assignmentType IN $typesIndexes
      |    AND endDate >= ?
      |    AND startDate <= ?
      |  ORDER BY startDate DESC, timeUpdated DESC
      |  LIMIT 1
      """.trimMargin(), types.size + 2) {
      types.forEachIndexed { index, _type ->
          bindString(index + 1, _type)
        }
        bindString(types.size + 1,
            database.assignmentsAdapter.endDateAdapter.encode(after))
        bindString(types.size + 2,
            database.assignmentsAdapter.startDateAdapter.encode(beforeInclusive))
      }
    }

    override fun toString(): String = "Assignment.sq:getOneByTypeInRange"
  }

  private inner class GetLastWithMinScoreQuery<out T : Any>(
    public val minScore: Float,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLastWithMinScore, mapper) {
    /**
     * The score filter includes its bound, so a row whose score equals minScore qualifies. The
     * ordering is by startDate alone, so when two matching rows share the latest startDate, the
     * SQL does not fix which one is returned.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1878770486, """
    |SELECT jsonString
    |  FROM Assignments
    |  WHERE score >= ?
    |  ORDER BY startDate DESC
    |  LIMIT 1
    """.trimMargin(), 1) {
      bindDouble(1, minScore.toDouble())
    }

    /**
     * This string only names the query, for example in debug output. It has no effect on
     * execution.
     */
    override fun toString(): String = "Assignment.sq:getLastWithMinScore"
  }
}
