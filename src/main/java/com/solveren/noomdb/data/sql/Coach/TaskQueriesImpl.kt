/*
 * Reads and writes task rows in the Goals table through a SQLDelight driver, and returns each read
 * as a live Query. Each read has two forms. One maps rows to Goals or a small row type. The other
 * decodes cursor columns through database.goalsAdapter and passes them to a mapper the caller
 * supplies. The generic forms build private Query subclasses whose execute binds parameters and
 * runs the SQL each time results are requested, and each subclass registers with one of the
 * listener lists held as fields. After its statement runs, each of insert, update, delete and
 * clear calls notifyQueries with all sixteen of those lists, so every live query over Goals is
 * told to reload.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.GetDateOfLatestScoredTask
import com.solveren.noomdb.data.sql.GetDaysWithNonZeroScore
import com.solveren.noomdb.data.sql.Goals
import com.solveren.noomdb.data.sql.LegacyGetDone
import com.solveren.noomdb.data.sql.LegacyGetDoneNotLocked
import com.solveren.noomdb.data.sql.TaskQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.lorbebex.noom.trainer.goals.Task.TaskType
import java.time.LocalDateTime
import java.util.UUID

/**
 * database supplies the column adapters and the taskQueries instance whose listener lists are
 * notified after writes, and driver runs every statement. notifyQueries and createArguments come
 * from TransacterImpl.
 */
internal class TaskQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TaskQueries {
  /**
   * Delegates to the generic overload with a mapper that passes the five decoded columns straight
   * into Goals, in the order the SELECT lists them.
   */
  public override fun getByUuid(uuid: UUID): Query<Goals> = getByUuid(uuid) { uuid_, type,
      goalJsonString, time, score ->
    Goals(
      uuid_,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Returns rows with after <= time <= beforeInclusive, newest first, so both bounds are inclusive
   * despite the name after. A null bound is bound as SQL NULL, and a comparison with NULL is never
   * true, so a null bound yields no rows.
   */
  public override fun getInRangeDescending(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Goals> = getInRangeDescending(after, beforeInclusive) { uuid, type, goalJsonString,
      time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Uses the same inclusive range and null-bound rule as getInRangeDescending, but returns rows
   * oldest first.
   */
  public override fun getInRangeAscending(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Goals> = getInRangeAscending(after, beforeInclusive) { uuid, type, goalJsonString, time,
      score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Keeps only rows whose type is in types, within the inclusive time range, newest first. The
   * number of placeholders grows with the size of the collection.
   */
  public override fun getByTypeInRangeDescending(
    types: Collection<TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?
  ): Query<Goals> = getByTypeInRangeDescending(types, after, beforeInclusive) { uuid, type,
      goalJsonString, time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Uses the same type and range filter as getByTypeInRangeDescending, ordered oldest first.
   */
  public override fun getByTypeInRangeAscending(
    types: Collection<TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?
  ): Query<Goals> = getByTypeInRangeAscending(types, after, beforeInclusive) { uuid, type,
      goalJsonString, time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Yields at most one row: the newest COACH_CUSTOM or WEB row in the inclusive range whose JSON
   * text contains escapedContentId wrapped in double quotes.
   */
  public override fun getByContentIdInRange(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals> = getByContentIdInRange(after, beforeInclusive, escapedContentId) { uuid, type,
      goalJsonString, time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Returns rows between dayStart and dayEnd inclusive, except four excluded types. The rows come
   * in no explicit order.
   */
  public override fun legacyGetTasksForDay(dayStart: LocalDateTime?, dayEnd: LocalDateTime?):
      Query<Goals> = legacyGetTasksForDay(dayStart, dayEnd) { uuid, type, goalJsonString, time,
      score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Returns rows in the inclusive range that either pass the score comparison or whose JSON text
   * contains the quoted word helpful.
   */
  public override fun legacyGetRecent(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Goals> = legacyGetRecent(after, beforeInclusive) { uuid, type, goalJsonString, time,
      score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Returns one LegacyGetDone per distinct stored time value in the range, with a flag computed in
   * SQL.
   */
  public override fun legacyGetDone(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<LegacyGetDone> = legacyGetDone(after, beforeInclusive) { time, allTasksDone ->
    LegacyGetDone(
      time,
      allTasksDone
    )
  }

  /**
   * Computes the same per-time flag as legacyGetDone, but drops rows marked as locked tasks before
   * grouping.
   */
  public override fun legacyGetDoneNotLocked(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<LegacyGetDoneNotLocked> = legacyGetDoneNotLocked(after, beforeInclusive) { time,
      allTasksDone -> LegacyGetDoneNotLocked(
    time,
    allTasksDone
  )
  }

  /**
   * The !! on getLong(0) holds because SELECT COUNT(*) always returns exactly one non-null row,
   * which is 0 when nothing matches.
   */
  public override fun legacyGetCountDaysWithNonZeroScore(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Long> = LegacyGetCountDaysWithNonZeroScoreQuery(after, beforeInclusive) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Yields at most one row: the newest WEB or COACH_CUSTOM article at or before beforeInclusive
   * whose score is at least minScore. There is no lower time bound.
   */
  public override fun getLatestArticleByContentIdBefore(
    minScore: Float?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals> = getLatestArticleByContentIdBefore(minScore, beforeInclusive, escapedContentId) {
      uuid, type, goalJsonString, time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Lists each distinct time whose summed score is above zero, newest first.
   */
  public override fun getDaysWithNonZeroScore(): Query<GetDaysWithNonZeroScore> =
      getDaysWithNonZeroScore { time -> GetDaysWithNonZeroScore(time) }

  /**
   * The mapper gets the raw stored string from MAX(time), not a decoded LocalDateTime. It is null
   * when no row has a score above 0.2.
   */
  public override fun getDateOfLatestScoredTask(): Query<GetDateOfLatestScoredTask> =
      getDateOfLatestScoredTask { MAX -> GetDateOfLatestScoredTask(MAX) }

  /**
   * Yields at most one row: the newest WEB or COACH_CUSTOM row in the day window whose JSON
   * contains the quoted content id.
   */
  public override fun getArticleByContentIdOn(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals> = getArticleByContentIdOn(dayStart, dayEnd, escapedContentId) { uuid, type,
      goalJsonString, time, score ->
    Goals(
      uuid,
      type,
      goalJsonString,
      time,
      score
    )
  }

  /**
   * Counts WEB rows with a score of at least 1.0 in the inclusive range. Like the other count, it
   * always yields one value.
   */
  public override fun completedCurriculumArticlesCount(after: LocalDateTime?, beforeInclusive:
      LocalDateTime?): Query<Long> = CompletedCurriculumArticlesCountQuery(after, beforeInclusive) {
      cursor -> cursor.getLong(0)!! }

  /**
   * The parameters follow the Kotlin signature, but the binds below follow the SQL column list,
   * where score comes before time. Any reordering must keep the bind indexes matched to the column
   * list.
   */
  public override fun insert(
    uuid: UUID,
    type: TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?
  ) {
    // Under OR REPLACE, SQLite first deletes any existing row that would break a uniqueness
    // constraint, so a repeated key overwrites instead of failing.
    driver.execute(-548_977_171, """
    |INSERT OR REPLACE
    |  INTO Goals(uuid, type, goalJsonString, score, time)
    |  VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
          // Nullable values pass through ?.let, so a null type, JSON, score or time is bound as
          // SQL NULL and is never handed to an adapter.
          bindBytes(1, database.goalsAdapter.uuidAdapter.encode(uuid))
          bindString(2, type?.let { database.goalsAdapter.typeAdapter.encode(it) })
          bindString(3, goalJsonString)
          // The Float score is widened to Double for binding. Reads narrow it back with toFloat.
          bindDouble(4, score?.toDouble())
          bindString(5, time?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }
    // Every one of the sixteen listener lists is passed, because every read selects from Goals and
    // any inserted row can change its result.
    notifyQueries(-548_977_171) {
      database.taskQueries.completedCurriculumArticlesCount +
          database.taskQueries.getDateOfLatestScoredTask +
          database.taskQueries.legacyGetRecent +
          database.taskQueries.legacyGetTasksForDay +
          database.taskQueries.getArticleByContentIdOn +
          database.taskQueries.getInRangeDescending +
          database.taskQueries.legacyGetDone +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.taskQueries.getByContentIdInRange +
          database.taskQueries.legacyGetDoneNotLocked +
          database.taskQueries.getByUuid +
          database.taskQueries.getDaysWithNonZeroScore +
          database.taskQueries.getByTypeInRangeAscending +
          database.taskQueries.getLatestArticleByContentIdBefore +
          database.taskQueries.getInRangeAscending +
          database.taskQueries.getByTypeInRangeDescending
    }
  }

  /**
   * Removes every row whose uuid is in the collection, then notifies all listeners the same way
   * insert does.
   */
  public override fun delete(uuids: Collection<UUID>) {
    // createArguments builds the parenthesised placeholder list. For example, three uuids give
    // three placeholders, bound at indexes 1, 2 and 3 below.
    val uuidsIndexes = createArguments(count = uuids.size)
    // The identifier is null because the SQL text changes with the collection size, so a single
    // cached statement would not fit every call.
    driver.execute(null, """
    |DELETE
    |  FROM Goals
    |  WHERE uuid IN $uuidsIndexes
    """.trimMargin(), uuids.size) {
          // SQL bind indexes start at 1. The counter is advanced once per uuid, in the
          // collection's iteration order.
          var uuidsIndex = 1
          for (uuids_ in uuids) {
            bindBytes(uuidsIndex++, database.goalsAdapter.uuidAdapter.encode(uuids_))
          }
        }
    // Listeners are notified even if no row matched and nothing was deleted.
    notifyQueries(-700_643_105) {
      database.taskQueries.completedCurriculumArticlesCount +
          database.taskQueries.getDateOfLatestScoredTask +
          database.taskQueries.legacyGetRecent +
          database.taskQueries.legacyGetTasksForDay +
          database.taskQueries.getArticleByContentIdOn +
          database.taskQueries.getInRangeDescending +
          database.taskQueries.legacyGetDone +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.taskQueries.getByContentIdInRange +
          database.taskQueries.legacyGetDoneNotLocked +
          database.taskQueries.getByUuid +
          database.taskQueries.getDaysWithNonZeroScore +
          database.taskQueries.getByTypeInRangeAscending +
          database.taskQueries.getLatestArticleByContentIdBefore +
          database.taskQueries.getInRangeAscending +
          database.taskQueries.getByTypeInRangeDescending
    }
  }

  /**
   * uuid comes last so that the parameter order matches the SQL, where the WHERE placeholder
   * follows the four SET placeholders.
   */
  public override fun update(
    type: TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?,
    uuid: UUID
  ) {
    // All four columns are overwritten, so passing null clears a column rather than leaving it
    // unchanged. If no row has this uuid, nothing changes, but listeners are still notified.
    driver.execute(
        -204_030_979,
        """
    |UPDATE Goals
    |  SET type = ?,
    |      goalJsonString = ?,
    |      score = ?,
    |      time = ?
    |  WHERE uuid = ?
    """.trimMargin(),
        5) {
      bindString(1, type?.let { database.goalsAdapter.typeAdapter.encode(it) })
      bindString(2, goalJsonString)
      bindDouble(3, score?.toDouble())
      bindString(4, time?.let { database.goalsAdapter.timeAdapter.encode(it) })
      bindBytes(5, database.goalsAdapter.uuidAdapter.encode(uuid))
    }
    // The same sixteen lists are notified as for insert and delete.
    notifyQueries(-204_030_979) {
      database.taskQueries.completedCurriculumArticlesCount +
          database.taskQueries.getDateOfLatestScoredTask +
          database.taskQueries.legacyGetRecent +
          database.taskQueries.legacyGetTasksForDay +
          database.taskQueries.getArticleByContentIdOn +
          database.taskQueries.getInRangeDescending +
          database.taskQueries.legacyGetDone +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.taskQueries.getByContentIdInRange +
          database.taskQueries.legacyGetDoneNotLocked +
          database.taskQueries.getByUuid +
          database.taskQueries.getDaysWithNonZeroScore +
          database.taskQueries.getByTypeInRangeAscending +
          database.taskQueries.getLatestArticleByContentIdBefore +
          database.taskQueries.getInRangeAscending +
          database.taskQueries.getByTypeInRangeDescending
    }
  }

  /**
   * Deletes every row in Goals and then notifies all listeners.
   */
  public override fun clear() {
    // The statement has no placeholders, so the count is 0 and no binder block is needed.
    driver.execute(-300_417_895, """DELETE FROM Goals""", 0)
    notifyQueries(-300_417_895) {
      database.taskQueries.completedCurriculumArticlesCount +
          database.taskQueries.getDateOfLatestScoredTask +
          database.taskQueries.legacyGetRecent +
          database.taskQueries.legacyGetTasksForDay +
          database.taskQueries.getArticleByContentIdOn +
          database.taskQueries.getInRangeDescending +
          database.taskQueries.legacyGetDone +
          database.taskQueries.legacyGetCountDaysWithNonZeroScore +
          database.taskQueries.getByContentIdInRange +
          database.taskQueries.legacyGetDoneNotLocked +
          database.taskQueries.getByUuid +
          database.taskQueries.getDaysWithNonZeroScore +
          database.taskQueries.getByTypeInRangeAscending +
          database.taskQueries.getLatestArticleByContentIdBefore +
          database.taskQueries.getInRangeAscending +
          database.taskQueries.getByTypeInRangeDescending
    }
  }

  /**
   * Each list holds the live queries of one kind. Each Query subclass passes its list to the Query
   * constructor, and the write methods combine all the lists with + to notify them.
   */
  internal val getByUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val getInRangeDescending: MutableList<Query<*>> = copyOnWriteList()

  internal val getInRangeAscending: MutableList<Query<*>> = copyOnWriteList()

  internal val getByTypeInRangeDescending: MutableList<Query<*>> = copyOnWriteList()

  internal val getByTypeInRangeAscending: MutableList<Query<*>> = copyOnWriteList()

  internal val getByContentIdInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val legacyGetTasksForDay: MutableList<Query<*>> = copyOnWriteList()

  internal val legacyGetRecent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Also holds listeners of the built-in queries that have no parameters, through the Query
   * factory calls further down.
   */
  internal val legacyGetDone: MutableList<Query<*>> = copyOnWriteList()

  internal val legacyGetDoneNotLocked: MutableList<Query<*>> = copyOnWriteList()

  internal val getLatestArticleByContentIdBefore: MutableList<Query<*>> = copyOnWriteList()

  internal val getArticleByContentIdOn: MutableList<Query<*>> = copyOnWriteList()

  internal val completedCurriculumArticlesCount: MutableList<Query<*>> = copyOnWriteList()

  internal val getDaysWithNonZeroScore: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Its query also reads the Actions table, but this class only notifies it after writes to Goals.
   */
  internal val legacyGetCountDaysWithNonZeroScore: MutableList<Query<*>> = copyOnWriteList()

  internal val getDateOfLatestScoredTask: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Decodes columns by position: 0 is uuid bytes (non-null, asserted with !!), 1 is the type
   * string decoded to TaskType, 2 is the raw JSON, 3 is the time string decoded to LocalDateTime,
   * and 4 is a Double narrowed to Float. Columns 1 through 4 may be null.
   */
  public override fun <T : Any> getByUuid(uuid: UUID, mapper: (
    uuid: UUID,
    type: TaskType?,
    goalJsonString: String?,
    time: LocalDateTime?,
    score: Float?
  ) -> T): Query<T> = GetByUuidQuery(uuid) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Builds a GetInRangeDescendingQuery. The cursor is decoded with the same five-column layout as
   * getByUuid.
   */
  public override fun <T : Any> getInRangeDescending(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetInRangeDescendingQuery(after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Builds a GetInRangeAscendingQuery. The column decoding matches the other five-column reads.
   */
  public override fun <T : Any> getInRangeAscending(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetInRangeAscendingQuery(after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * The types collection is stored on the query, so each re-execution after a notification binds
   * the same types again.
   */
  public override fun <T : Any> getByTypeInRangeDescending(
    types: Collection<TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetByTypeInRangeDescendingQuery(types, after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Builds the ascending type-filtered query. The decoding matches getByTypeInRangeDescending.
   */
  public override fun <T : Any> getByTypeInRangeAscending(
    types: Collection<TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetByTypeInRangeAscendingQuery(types, after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * escapedContentId is stored on the query object and bound again at every execution.
   */
  public override fun <T : Any> getByContentIdInRange(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetByContentIdInRangeQuery(after, beforeInclusive, escapedContentId) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Wraps LegacyGetTasksForDayQuery. Its rows come back in no explicit order, so callers that need
   * one must sort them.
   */
  public override fun <T : Any> legacyGetTasksForDay(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = LegacyGetTasksForDayQuery(dayStart, dayEnd) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Wraps LegacyGetRecentQuery, which has no ORDER BY, so the row order is not fixed.
   */
  public override fun <T : Any> legacyGetRecent(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = LegacyGetRecentQuery(after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Column 0 must be non-null, which holds for any group here because the time range filter
   * excludes NULL times. Column 1 is SQLite's 1 or 0 from the boolean expression, turned into true
   * only when it equals 1.
   */
  public override fun <T : Any> legacyGetDone(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (time: LocalDateTime, allTasksDone: Boolean) -> T
  ): Query<T> = LegacyGetDoneQuery(after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.timeAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!! == 1L
    )
  }

  /**
   * Decodes rows the same way as legacyGetDone. The difference is only in which rows the SQL lets
   * into each group.
   */
  public override
      fun <T : Any> legacyGetDoneNotLocked(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (time: LocalDateTime, allTasksDone: Boolean) -> T
  ): Query<T> = LegacyGetDoneNotLockedQuery(after, beforeInclusive) { cursor ->
    mapper(
      database.goalsAdapter.timeAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!! == 1L
    )
  }

  /**
   * Builds the query with minScore. A null minScore binds NULL, so the score comparison fails and
   * no row is returned.
   */
  public override fun <T : Any> getLatestArticleByContentIdBefore(
    minScore: Float?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetLatestArticleByContentIdBeforeQuery(minScore, beforeInclusive, escapedContentId) {
      cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Without parameters, no inner class is needed: the Query factory gets the identifier, listener
   * list, driver, file label and SQL. A time group with NULL time can still appear, so the mapper
   * takes a nullable time.
   */
  public override fun <T : Any> getDaysWithNonZeroScore(mapper: (time: LocalDateTime?) -> T): Query<T> =
      Query(1_573_961_372, getDaysWithNonZeroScore, driver, "Task.sq", "getDaysWithNonZeroScore",
      """
  |SELECT time
  |  FROM Goals
  |  GROUP BY time
  |  HAVING SUM(score) > 0
  |  ORDER BY time DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)?.let { database.goalsAdapter.timeAdapter.decode(it) }
    )
  }

  /**
   * MAX over no rows still returns one row, holding NULL, so the cursor always has a single row.
   */
  public override fun <T : Any> getDateOfLatestScoredTask(mapper: (MAX: String?) -> T): Query<T> =
      Query(-1_514_171_611, getDateOfLatestScoredTask, driver, "Task.sq",
      "getDateOfLatestScoredTask", """
  |SELECT MAX(time)
  |  FROM Goals
  |  WHERE score > 0.2
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  /**
   * Wraps GetArticleByContentIdOnQuery. It is the same as getByContentIdInRange except that the
   * type list in the SQL is written in the other order.
   */
  public override fun <T : Any> getArticleByContentIdOn(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      uuid: UUID,
      type: TaskType?,
      goalJsonString: String?,
      time: LocalDateTime?,
      score: Float?
    ) -> T
  ): Query<T> = GetArticleByContentIdOnQuery(dayStart, dayEnd, escapedContentId) { cursor ->
    mapper(
      database.goalsAdapter.uuidAdapter.decode(cursor.getBytes(0)!!),
      cursor.getString(1)?.let { database.goalsAdapter.typeAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3)?.let { database.goalsAdapter.timeAdapter.decode(it) },
      cursor.getDouble(4)?.toFloat()
    )
  }

  /**
   * Holds the uuid so that every re-run after a notification queries the same key.
   */
  private inner class GetByUuidQuery<out T : Any>(
    public val uuid: UUID,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByUuid, mapper) {
    /**
     * execute runs anew each time results are needed, so the data reflects the table at that
     * moment rather than when the query was created.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1_362_220_020, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE uuid = ?
    """.trimMargin(), 1) {
          bindBytes(1, database.goalsAdapter.uuidAdapter.encode(uuid))
        }

    /**
     * The label combines the source name and the query name.
     */
    public override fun toString(): String = "Task.sq:getByUuid"
  }

  /**
   * after and beforeInclusive are kept on the query so that each reload re-binds the same window.
   */
  private inner class GetInRangeDescendingQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getInRangeDescending, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-110_128_210, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE time >= ?
    |    AND time <= ?
    |  ORDER BY time DESC
    """.trimMargin(), 2) {
          // Both bounds go through the same timeAdapter encoding used on insert, so the SQL
          // compares encoded strings with encoded strings.
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:getInRangeDescending"
  }

  private inner class GetInRangeAscendingQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getInRangeAscending, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1_967_187_810, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE time >= ?
    |    AND time <= ?
    |  ORDER BY time ASC
    """.trimMargin(), 2) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:getInRangeAscending"
  }

  /**
   * Its execute cannot use a fixed statement, because the placeholder count depends on types.size.
   */
  private inner class GetByTypeInRangeDescendingQuery<out T : Any>(
    public val types: Collection<TaskType>,
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByTypeInRangeDescending, mapper) {
    public override fun execute(): SqlCursor {
      // The placeholder list is rebuilt on every execution, from the current size of the stored
      // collection.
      val typesIndexes = createArguments(count = types.size)
      // The total count is types.size + 2. For example, two types use indexes 1 and 2, after uses
      // 3 and beforeInclusive uses 4.
      return driver.executeQuery(null, """
      |SELECT uuid, type, goalJsonString, time, score
      |  FROM Goals
      |  WHERE type IN $typesIndexes
      |    AND time >= ?
      |    AND time <= ?
      |  ORDER BY time DESC
      """.trimMargin(), types.size + 2) {
            // Binding in iteration order is enough, because IN membership does not depend on
            // order.
            var typesIndex = 1
            for (types_ in types) {
              bindString(typesIndex++, types_?.let { database.goalsAdapter.typeAdapter.encode(it) })
            }
            // typesIndex has been advanced past the last type, so the time bounds land right after
            // the type placeholders.
            bindString(typesIndex++, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
            bindString(typesIndex++, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
          }
    }

    public override fun toString(): String = "Task.sq:getByTypeInRangeDescending"
  }

  private inner class GetByTypeInRangeAscendingQuery<out T : Any>(
    public val types: Collection<TaskType>,
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByTypeInRangeAscending, mapper) {
    /**
     * Builds placeholders the same way as the descending version, and uses a null identifier for
     * the same reason.
     */
    public override fun execute(): SqlCursor {
      val typesIndexes = createArguments(count = types.size)
      return driver.executeQuery(null, """
      |SELECT uuid, type, goalJsonString, time, score
      |  FROM Goals
      |  WHERE type IN $typesIndexes
      |    AND time >= ?
      |    AND time <= ?
      |  ORDER BY time ASC
      """.trimMargin(), types.size + 2) {
            var typesIndex = 1
            for (types_ in types) {
              bindString(typesIndex++, types_?.let { database.goalsAdapter.typeAdapter.encode(it) })
            }
            bindString(typesIndex++, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
            bindString(typesIndex++, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
          }
    }

    public override fun toString(): String = "Task.sq:getByTypeInRangeAscending"
  }

  private inner class GetByContentIdInRangeQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    public val escapedContentId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByContentIdInRange, mapper) {
    /**
     * The pattern concatenates double quotes around the id. For example, abc becomes %"abc"%,
     * which matches "abc" in the JSON but not "abcd". Any % or _ inside the value act as LIKE
     * wildcards.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(590_841_789, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE type IN ('COACH_CUSTOM', 'WEB')
    |    AND time >= ?
    |    AND time <= ?
    |    AND goalJsonString LIKE '%"' || ? || '"%'
    |  ORDER BY time DESC
    |  LIMIT 1
    """.trimMargin(), 3) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(3, escapedContentId)
        }

    public override fun toString(): String = "Task.sq:getByContentIdInRange"
  }

  private inner class LegacyGetTasksForDayQuery<out T : Any>(
    public val dayStart: LocalDateTime?,
    public val dayEnd: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(legacyGetTasksForDay, mapper) {
    /**
     * Rows whose type is NULL are excluded as well, because NULL <> 'STEPS' is NULL rather than
     * true.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-477_008_280, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE time >= ?
    |    AND time <= ?
    |    AND type <> 'WEIGH_IN'
    |    AND type <> 'LOG_BLOOD_PRESSURE'
    |    AND type <> 'LOG_BLOOD_GLUCOSE'
    |    AND type <> 'STEPS'
    """.trimMargin(), 2) {
          bindString(1, dayStart?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, dayEnd?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:legacyGetTasksForDay"
  }

  private inner class LegacyGetRecentQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(legacyGetRecent, mapper) {
    /**
     * A row qualifies through either branch of the OR, so a row whose JSON contains "helpful" is
     * returned even if its score check fails.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-725_115_180, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE (time >= ? AND time <= ?)
    |    AND (score > '0' OR goalJsonString LIKE '%"helpful"%')
    """.trimMargin(), 2) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:legacyGetRecent"
  }

  private inner class LegacyGetDoneQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(legacyGetDone, mapper) {
    /**
     * Grouping is by exact stored time. For example, if one group has scores 1.0, 0.5 and 0 and
     * includes a LOG_MULTI_MEAL row, then SUM(score > 0.0) is 2 while COUNT(*) is 3, so the flag
     * is 0. A NULL score adds nothing to the sum but still counts, which also makes the flag 0.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1_161_669, """
    |SELECT
    |    time,
    |    -- The day must include a log meal task to be considered done.
    |    (SUM(score > 0.0) = COUNT(*) AND SUM(type = 'LOG_MULTI_MEAL') > 0) AS allTasksDone
    |  FROM Goals
    |  WHERE time >= ?
    |    AND time <= ?
    |  GROUP BY time
    """.trimMargin(), 2) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:legacyGetDone"
  }

  private inner class LegacyGetDoneNotLockedQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(legacyGetDoneNotLocked, mapper) {
    /**
     * The NOT LIKE needs the exact text "isLockedTask":true with no space. A row with NULL JSON
     * fails NOT LIKE and is dropped too.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(628_607_938, """
    |SELECT
    |    time,
    |    -- The day must include a log meal task to be considered done.
    |    (SUM(score > 0.0) = COUNT(*) AND SUM(type = 'LOG_MULTI_MEAL') > 0) AS allTasksDone
    |  FROM Goals
    |  WHERE time >= ?
    |    AND time <= ?
    |    AND goalJsonString NOT LIKE '%"isLockedTask":true%'
    |  GROUP BY time
    """.trimMargin(), 2) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:legacyGetDoneNotLocked"
  }

  private inner class LegacyGetCountDaysWithNonZeroScoreQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(legacyGetCountDaysWithNonZeroScore, mapper) {
    /**
     * UNION removes duplicates, so a date found in both tables counts once. For example, Goals
     * dates d1 and d2 with Actions dates d2 and d3 give a count of 3. Goals rows count only if
     * their score is above 0.2.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(207_722_864, """
    |SELECT COUNT(*)
    |  FROM (
    |    SELECT DATE(time) AS date
    |      FROM Goals
    |      WHERE score > 0.2
    |        AND time >= ?
    |        AND time <= ?
    |    UNION
    |    SELECT date
    |      FROM Actions
    |      WHERE date >= ?
    |        AND date <= ?
    |        AND actionType != 'DAILY_STEPS'
    |  )
    """.trimMargin(), 4) {
          // Each bound is encoded once and bound twice, so placeholders 1 and 2 feed the Goals
          // branch and 3 and 4 feed the Actions branch with the same strings.
          val databaseGoalsAdapterAfter = after?.let { database.goalsAdapter.timeAdapter.encode(it) }
          val databaseGoalsAdapterBeforeInclusive = beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) }
          bindString(1, databaseGoalsAdapterAfter)
          bindString(2, databaseGoalsAdapterBeforeInclusive)
          bindString(3, databaseGoalsAdapterAfter)
          bindString(4, databaseGoalsAdapterBeforeInclusive)
        }

    public override fun toString(): String = "Task.sq:legacyGetCountDaysWithNonZeroScore"
  }

  private inner class GetLatestArticleByContentIdBeforeQuery<out T : Any>(
    public val minScore: Float?,
    public val beforeInclusive: LocalDateTime?,
    public val escapedContentId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getLatestArticleByContentIdBefore, mapper) {
    /**
     * minScore is inclusive. For example, a minScore of 1.0 keeps a row scored exactly 1.0.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1_912_218_703, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE type IN ('WEB', 'COACH_CUSTOM')
    |    AND score >= ?
    |    AND time <= ?
    |    AND goalJsonString LIKE '%"' || ? || '"%'
    |  ORDER BY time DESC
    |  LIMIT 1
    """.trimMargin(), 3) {
          bindDouble(1, minScore?.toDouble())
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(3, escapedContentId)
        }

    public override fun toString(): String = "Task.sq:getLatestArticleByContentIdBefore"
  }

  private inner class GetArticleByContentIdOnQuery<out T : Any>(
    public val dayStart: LocalDateTime?,
    public val dayEnd: LocalDateTime?,
    public val escapedContentId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getArticleByContentIdOn, mapper) {
    /**
     * The day window is inclusive at both ends, and only the newest matching row is kept.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-227_444_216, """
    |SELECT uuid, type, goalJsonString, time, score
    |  FROM Goals
    |  WHERE type IN ('WEB', 'COACH_CUSTOM')
    |    AND time >= ?
    |    AND time <= ?
    |    AND goalJsonString LIKE '%"' || ? || '"%'
    |  ORDER BY time DESC
    |  LIMIT 1
    """.trimMargin(), 3) {
          bindString(1, dayStart?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, dayEnd?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(3, escapedContentId)
        }

    public override fun toString(): String = "Task.sq:getArticleByContentIdOn"
  }

  private inner class CompletedCurriculumArticlesCountQuery<out T : Any>(
    public val after: LocalDateTime?,
    public val beforeInclusive: LocalDateTime?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(completedCurriculumArticlesCount, mapper) {
    /**
     * The result is always one row. It counts WEB rows, and a score of at least 1.0 is what this
     * query counts as completed.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-2_084_298_816, """
    |SELECT COUNT(*)
    |  FROM Goals
    |  WHERE type = 'WEB'
    |    AND score >= 1.0
    |    AND time >= ?
    |    AND time <= ?
    """.trimMargin(), 2) {
          bindString(1, after?.let { database.goalsAdapter.timeAdapter.encode(it) })
          bindString(2, beforeInclusive?.let { database.goalsAdapter.timeAdapter.encode(it) })
        }

    public override fun toString(): String = "Task.sq:completedCurriculumArticlesCount"
  }
}
