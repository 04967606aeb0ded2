/*
 * Reads and writes rows of the Actions table through a SqlDriver, returning the jsonString column
 * of matching rows as Query<String> objects. Each read method builds a private inner Query
 * subclass whose execute runs its SELECT and binds its arguments again on every run. Each of those
 * queries is registered with one of the listener lists held as fields. After clear, delete or
 * insert changes rows, notifyQueries is given those lists plus one task query list, so any
 * registered listeners are told their results may have changed. Adapters from
 * database.actionsAdapter encode UUIDs as bytes and dates and times as text before binding.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.ActionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

internal class ActionQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ActionQueries {
  /**
   * Listener list for findByUuid queries; each field below plays the same role for the query type
   * of the same name, and every write method hands all ten lists to notifyQueries.
   */
  internal val findByUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val findByUuids: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllByTypeInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllLimitedInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllByTypeLimitedInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getLatestInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getLatestByTypeInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getLatestLimitedInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getLatestByTypeLimitedInRange: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Removes every row; the listeners are notified only after the DELETE has been executed.
   */
  override fun clear() {
    driver.execute(-1431871672, """DELETE FROM Actions""", 0)
    // The same eleven lists are notified by clear, delete and insert, including the task query
    // list, so its listeners are also told after any Actions write.
    notifyQueries(-1431871672) {
      database.actionQueries.findByUuid + database.actionQueries.getLatestByTypeLimitedInRange +
          database.actionQueries.getLatestInRange + database.actionQueries.getAllByTypeInRange +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.actionQueries.getAllInRange + database.actionQueries.getAllLimitedInRange +
          database.actionQueries.getLatestByTypeInRange +
          database.actionQueries.getLatestLimitedInRange + database.actionQueries.findByUuids +
          database.actionQueries.getAllByTypeLimitedInRange
    }
  }

  /**
   * Each UUID becomes one placeholder: three UUIDs produce "(?, ?, ?)" and are bound to indexes 1
   * to 3 in iteration order.
   */
  override fun delete(uuids: Collection<UUID>) {
    val uuidsIndexes = createArguments(count = uuids.size)
    // The identifier is null because the statement text changes with the number of UUIDs.
    driver.execute(null, """
    |DELETE
    |  FROM Actions
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
          // Placeholders are 1-based, hence index + 1; each UUID is bound as the bytes returned by
          // uuidAdapter.
          uuids.forEachIndexed { index, uuids_ ->
            bindBytes(index + 1, database.actionsAdapter.uuidAdapter.encode(uuids_))
          }
        }
    notifyQueries(-1415971824) {
      database.actionQueries.findByUuid + database.actionQueries.getLatestByTypeLimitedInRange +
          database.actionQueries.getLatestInRange + database.actionQueries.getAllByTypeInRange +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.actionQueries.getAllInRange + database.actionQueries.getAllLimitedInRange +
          database.actionQueries.getLatestByTypeInRange +
          database.actionQueries.getLatestLimitedInRange + database.actionQueries.findByUuids +
          database.actionQueries.getAllByTypeLimitedInRange
    }
  }

  /**
   * The returned Query runs no SQL until it is executed; the mapper reads column 0 and throws
   * NullPointerException if a row's jsonString is null.
   */
  override fun findByUuid(uuid: UUID): Query<String> = FindByUuidQuery(uuid) { cursor ->
    cursor.getString(0)!!
  }

  override fun findByUuids(uuids: Collection<UUID>): Query<String> =
      FindByUuidsQuery(uuids) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Both bounds are inclusive: the SQL uses >= for after and <= for beforeInclusive, so a row
   * dated exactly on after is returned.
   */
  override
      fun getAllInRange(after: LocalDate, beforeInclusive: LocalDate): Query<String> =
      GetAllInRangeQuery(after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getAllByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate
  ): Query<String> =
      GetAllByTypeInRangeQuery(types, after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Without ORDER BY, the rows kept by LIMIT are whichever ones SQLite yields first, so their
   * selection and order are not defined.
   */
  override fun getAllLimitedInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long
  ): Query<String> = GetAllLimitedInRangeQuery(after, beforeInclusive, limit) { cursor ->
    cursor.getString(0)!!
  }

  override fun getAllByTypeLimitedInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long
  ): Query<String> = GetAllByTypeLimitedInRangeQuery(types, after, beforeInclusive, limit) { cursor
    ->
    cursor.getString(0)!!
  }

  /**
   * Rows come back newest date first; rows that share a date have no defined order among
   * themselves.
   */
  override
      fun getLatestInRange(after: LocalDate, beforeInclusive: LocalDate): Query<String> =
      GetLatestInRangeQuery(after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getLatestByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate
  ): Query<String> =
      GetLatestByTypeInRangeQuery(types, after, beforeInclusive) { cursor ->
    cursor.getString(0)!!
  }

  override fun getLatestLimitedInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long
  ): Query<String> = GetLatestLimitedInRangeQuery(after, beforeInclusive, limit) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Combines the type filter, the inclusive date range, newest-first ordering and the row limit.
   */
  override fun getLatestByTypeLimitedInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long
  ): Query<String> = GetLatestByTypeLimitedInRangeQuery(types, after, beforeInclusive, limit) {
      cursor ->
    cursor.getString(0)!!
  }

  /**
   * Values are bound in the column order of the INSERT, with the UUID as bytes and the date and
   * both times as adapter-encoded text.
   */
  override fun insert(
    uuid: UUID,
    date: LocalDate,
    actionType: String,
    jsonString: String,
    timeInserted: ZonedDateTime,
    timeUpdated: LocalDateTime
  ) {
    // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary
    // key and insert this one in its place, so inserting the same key again acts as an update.
    driver.execute(-1264305890, """
        |INSERT OR REPLACE
        |  INTO Actions(uuid, date, actionType, jsonString, timeInserted, timeUpdated)
        |  VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindBytes(1, database.actionsAdapter.uuidAdapter.encode(uuid))
          bindString(2, database.actionsAdapter.dateAdapter.encode(date))
          bindString(3, actionType)
          bindString(4, jsonString)
          bindString(5, database.actionsAdapter.timeInsertedAdapter.encode(timeInserted))
          bindString(6, database.actionsAdapter.timeUpdatedAdapter.encode(timeUpdated))
        }
    // Notifies only after the statement has run, so listeners that re-query see the new row.
    notifyQueries(-1264305890) {
      database.actionQueries.findByUuid + database.actionQueries.getLatestByTypeLimitedInRange +
          database.actionQueries.getLatestInRange + database.actionQueries.getAllByTypeInRange +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.actionQueries.getAllInRange + database.actionQueries.getAllLimitedInRange +
          database.actionQueries.getLatestByTypeInRange +
          database.actionQueries.getLatestLimitedInRange + database.actionQueries.findByUuids +
          database.actionQueries.getAllByTypeLimitedInRange
    }
  }

  /**
   * Passing findByUuid to the Query constructor ties listeners of this query to that list, which
   * is the link the write methods use to reach them.
   */
  private inner class FindByUuidQuery<out T : Any>(
    public val uuid: UUID,
    mapper: (SqlCursor) -> T
  ) : Query<T>(findByUuid, mapper) {
    /**
     * Runs again on every execution, binding the UUID as the same byte encoding used by insert, so
     * lookups compare like with like.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1752293456, """
    |SELECT jsonString
    |  FROM Actions
    |  WHERE uuid = ?
    """.trimMargin(), 1) {
          bindBytes(1, database.actionsAdapter.uuidAdapter.encode(uuid))
        }

    public override fun toString(): String = "Action.sq:findByUuid"
  }

  private inner class FindByUuidsQuery<out T : Any>(
    public val uuids: Collection<UUID>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(findByUuids, mapper) {
    /**
     * The placeholder list is built inside execute, so each run matches the number of UUIDs in the
     * collection at that moment.
     */
    override fun execute(): SqlCursor {
      val uuidsIndexes = createArguments(count = uuids.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Actions
      |  WHERE uuid IN $uuidsIndexes
      """.trimMargin(), uuids.size) {
            uuids.forEachIndexed { index, uuids_ ->
              bindBytes(index + 1, database.actionsAdapter.uuidAdapter.encode(uuids_))
            }
          }
    }

    public override fun toString(): String = "Action.sq:findByUuids"
  }

  private inner class GetAllInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllInRange, mapper) {
    /**
     * Dates are compared as the text produced by dateAdapter, so the range and any ordering follow
     * that text form.
     */
    override fun execute(): SqlCursor = driver.executeQuery(267524136, """
    |SELECT jsonString
    |  FROM Actions
    |  WHERE date >= ?
    |    AND date <= ?
    """.trimMargin(), 2) {
          bindString(1, database.actionsAdapter.dateAdapter.encode(after))
          bindString(2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
        }

    public override fun toString(): String = "Action.sq:getAllInRange"
  }

  private inner class GetAllByTypeInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllByTypeInRange, mapper) {
    /**
     * For types ["a", "b"], the text becomes IN (?, ?), the types are bound at 1 and 2, after at 3
     * and beforeInclusive at 4, giving types.size + 2 arguments.
     */
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Actions
      |  WHERE actionType IN $typesIndexes
      |    AND date >= ?
      |    AND date <= ?
      """.trimMargin(), types.size + 2) {
            types.forEachIndexed { index, types_ ->
              bindString(index + 1, types_)
            }
            // Date indexes are offset by types.size because the type placeholders come first in
            // the SQL.
            bindString(types.size + 1, database.actionsAdapter.dateAdapter.encode(after))
            bindString(types.size + 2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
          }
    }

    public override fun toString(): String = "Action.sq:getAllByTypeInRange"
  }

  private inner class GetAllLimitedInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllLimitedInRange, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1182403854, """
    |SELECT jsonString
    |  FROM Actions
    |  WHERE date >= ?
    |    AND date <= ?
    |  LIMIT ?
    """.trimMargin(), 3) {
          bindString(1, database.actionsAdapter.dateAdapter.encode(after))
          bindString(2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
          bindLong(3, limit)
        }

    public override fun toString(): String = "Action.sq:getAllLimitedInRange"
  }

  private inner class GetAllByTypeLimitedInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllByTypeLimitedInRange, mapper) {
    /**
     * The LIMIT placeholder is last, so with two types it is bound at index 5, which is types.size
     * + 3.
     */
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Actions
      |  WHERE actionType IN $typesIndexes
      |    AND date >= ?
      |    AND date <= ?
      |  LIMIT ?
      """.trimMargin(), types.size + 3) {
            types.forEachIndexed { index, types_ ->
              bindString(index + 1, types_)
            }
            // These three indexes must stay in step with the order of the placeholders in the SQL
            // above; reordering the clauses without changing them would bind dates to the wrong
            // placeholders.
            bindString(types.size + 1, database.actionsAdapter.dateAdapter.encode(after))
            bindString(types.size + 2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
            bindLong(types.size + 3, limit)
          }
    }

    public override fun toString(): String = "Action.sq:getAllByTypeLimitedInRange"
  }

  private inner class GetLatestInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatestInRange, mapper) {
    /**
     * Same range filter as getAllInRange, with DESC ordering so the newest dates come first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1569278464, """
    |SELECT jsonString
    |  FROM Actions
    |  WHERE date >= ?
    |    AND date <= ?
    |  ORDER BY date DESC
    """.trimMargin(), 2) {
          bindString(1, database.actionsAdapter.dateAdapter.encode(after))
          bindString(2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
        }

    public override fun toString(): String = "Action.sq:getLatestInRange"
  }

  private inner class GetLatestByTypeInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatestByTypeInRange, mapper) {
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Actions
      |  WHERE actionType IN $typesIndexes
      |    AND date >= ?
      |    AND date <= ?
      |  ORDER BY date DESC
      """.trimMargin(), types.size + 2) {
            types.forEachIndexed { index, types_ ->
              bindString(index + 1, types_)
            }
            bindString(types.size + 1, database.actionsAdapter.dateAdapter.encode(after))
            bindString(types.size + 2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
          }
    }

    public override fun toString(): String = "Action.sq:getLatestByTypeInRange"
  }

  private inner class GetLatestLimitedInRangeQuery<out T : Any>(
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatestLimitedInRange, mapper) {
    /**
     * ORDER BY is applied before LIMIT, so a limit of n keeps the n rows with the latest dates,
     * with ties on the cutoff date picked in no defined order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1442360374, """
    |SELECT jsonString
    |  FROM Actions
    |  WHERE date >= ?
    |    AND date <= ?
    |  ORDER BY date DESC
    |  LIMIT ?
    """.trimMargin(), 3) {
          bindString(1, database.actionsAdapter.dateAdapter.encode(after))
          bindString(2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
          bindLong(3, limit)
        }

    public override fun toString(): String = "Action.sq:getLatestLimitedInRange"
  }

  private inner class GetLatestByTypeLimitedInRangeQuery<out T : Any>(
    public val types: Collection<String>,
    public val after: LocalDate,
    public val beforeInclusive: LocalDate,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatestByTypeLimitedInRange, mapper) {
    /**
     * Builds the type placeholders from types.size on each run, then binds the types, the two
     * dates and the limit in that order.
     */
    override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT jsonString
      |  FROM Actions
      |  WHERE actionType IN $typesIndexes
      |    AND date >= ?
      |    AND date <= ?
      |  ORDER BY date DESC
      |  LIMIT ?
      """.trimMargin(), types.size + 3) {
            types.forEachIndexed { index, types_ ->
              bindString(index + 1, types_)
            }
            // For one type, after goes to 2, beforeInclusive to 3 and the limit to 4.
            bindString(types.size + 1, database.actionsAdapter.dateAdapter.encode(after))
            bindString(types.size + 2, database.actionsAdapter.dateAdapter.encode(beforeInclusive))
            bindLong(types.size + 3, limit)
          }
    }

    public override fun toString(): String = "Action.sq:getLatestByTypeLimitedInRange"
  }
}
