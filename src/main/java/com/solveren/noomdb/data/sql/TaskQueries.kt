/*
 * Declares the SQL operations on the task table: clearing, inserting, updating and deleting rows
 * by UUID, and reading them by time range, type, content id or day. Most reads come in two forms:
 * a generic one that hands each row's columns to a caller mapper, and one that returns a
 * ready-made row type such as Goals. Reads return SQLDelight Query objects, which run only when
 * executed or observed, while writes return nothing. The inherited transaction methods let callers
 * group several of these calls so they apply together.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import com.lorbebex.noom.trainer.goals.Task
import java.time.LocalDateTime
import java.util.UUID

public interface TaskQueries : Transacter {
  public fun clear()

  /**
   * Values go in as score then time, whereas every full-row mapper receives time before score;
   * because the two types differ, mixing them up by position will not compile.
   */
  public fun insert(
    uuid: UUID,
    type: Task.TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?
  )

  /**
   * The UUID that names the row comes last, after the new values for type, goal JSON, score and
   * time.
   */
  public fun update(
    type: Task.TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?,
    uuid: UUID
  )

  /**
   * Mappers get the five columns by position: uuid, task type, goal JSON string, time, score. Only
   * uuid is non-null.
   */
  public fun <T : Any> getInRangeAscending(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  /**
   * Without a mapper, rows come back as Goals, the same shape the mapper overload receives.
   */
  public fun getInRangeAscending(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Goals>

  public fun <T : Any> getInRangeDescending(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getInRangeDescending(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Goals>

  public fun <T : Any> legacyGetRecent(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun legacyGetRecent(after: LocalDateTime?, beforeInclusive: LocalDateTime?): Query<Goals>

  /**
   * Unlike the other range reads, the mapper here receives just two columns, a non-null creation
   * time and a done flag, and the plain overload yields LegacyGetDone rows.
   */
  public fun <T : Any> legacyGetDone(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      createdAtDate: LocalDateTime,
      is_done: Boolean
    ) -> T
  ): Query<T>

  public fun legacyGetDone(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<LegacyGetDone>

  /**
   * Same two-column shape as legacyGetDone, returned as LegacyGetDoneNotLocked rows.
   */
  public fun <T : Any> legacyGetDoneNotLocked(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      createdAtDate: LocalDateTime,
      is_done: Boolean
    ) -> T
  ): Query<T>

  public fun legacyGetDoneNotLocked(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<LegacyGetDoneNotLocked>

  /**
   * The UUID is required, and the returned Query may hold no row, so executeAsOneOrNull lets
   * callers handle a missing task.
   */
  public fun <T : Any> getByUuid(uuid: UUID, mapper: (
    UUID,
    Task.TaskType?,
    String?,
    LocalDateTime?,
    Float?
  ) -> T): Query<T>

  public fun getByUuid(uuid: UUID): Query<Goals>

  /**
   * types is non-null and holds non-null TaskType values, even though the type column passed to
   * mappers is nullable.
   */
  public fun <T : Any> getByTypeInRangeDescending(
    types: Collection<Task.TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByTypeInRangeDescending(
    types: Collection<Task.TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?
  ): Query<Goals>

  public fun <T : Any> getByTypeInRangeAscending(
    types: Collection<Task.TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByTypeInRangeAscending(
    types: Collection<Task.TaskType>,
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?
  ): Query<Goals>

  public fun delete(uuids: Collection<UUID>)

  public fun <T : Any> getArticleByContentIdOn(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getArticleByContentIdOn(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals>

  public fun <T : Any> legacyGetTasksForDay(
    dayStart: LocalDateTime?,
    dayEnd: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun legacyGetTasksForDay(dayStart: LocalDateTime?, dayEnd: LocalDateTime?): Query<Goals>

  public fun <T : Any> getByContentIdInRange(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByContentIdInRange(
    after: LocalDateTime?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals>

  /**
   * Results are plain Long values rather than row objects, so no mapper overload exists.
   */
  public fun completedCurriculumArticlesCount(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Long>

  /**
   * Takes a score floor in place of a lower time bound, alongside the upper time bound and content
   * id.
   */
  public fun <T : Any> getLatestArticleByContentIdBefore(
    minScore: Float?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getLatestArticleByContentIdBefore(
    minScore: Float?,
    beforeInclusive: LocalDateTime?,
    escapedContentId: String
  ): Query<Goals>

  /**
   * Rows carry only a nullable completion time.
   */
  public fun <T : Any> getDaysWithNonZeroScore(mapper: (completed_time: LocalDateTime?) -> T):
      Query<T>

  public fun getDaysWithNonZeroScore(): Query<GetDaysWithNonZeroScore>

  /**
   * Unlike the other reads, the timestamp reaches the mapper as a raw nullable String, not a
   * LocalDateTime, so any parsing falls to the caller.
   */
  public fun <T : Any> getDateOfLatestScoredTask(mapper: (createdAt: String?) -> T): Query<T>

  public fun getDateOfLatestScoredTask(): Query<GetDateOfLatestScoredTask>

  /**
   * Also yields bare Long values with no mapper form.
   */
  public fun legacyGetCountDaysWithNonZeroScore(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Long>

  /**
   * With noEnclosing set to true, SQLDelight throws if this is called while another transaction is
   * already open; the body's return value becomes the result.
   */
  override fun <Result> transactionWithResult(noEnclosing: Boolean, bodyWithReturn:
      TransactionWithReturn<Result>.() -> Result): Result

  /**
   * Follows the same nesting rule, for bodies that return nothing.
   */
  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
}
