package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import com.lorbebex.noom.trainer.goals.Task
import java.time.LocalDateTime
import java.util.UUID

/**
 * Each read comes in two forms: one maps raw columns through a caller's lambda, the other returns
 * the generated row type.
 */
public interface TaskQueries : Transacter {
  public fun clear()

  public fun insert(
    uuid: UUID,
    taskType: Task.TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?
  )

  /**
   * The uuid comes last and selects the row; the other arguments are the values written to it.
   */
  public fun update(
    taskType: Task.TaskType?,
    goalJsonString: String?,
    score: Float?,
    time: LocalDateTime?,
    uuid: UUID
  )

  /**
   * The mapper receives uuid, type, goal JSON, time and score, in that order. Type, time and score
   * arrive non-null even though insert accepts nulls for them.
   */
  public fun <T : Any> getInRangeAscending(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getInRangeAscending(startDate: LocalDateTime?, endDate: LocalDateTime?):
      Query<Goals>

  public fun <T : Any> getInRangeDescending(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getInRangeDescending(startDate: LocalDateTime?, endDate: LocalDateTime?):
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
   * Only the creation time and the done flag are returned, not the full task row.
   */
  public fun <T : Any> legacyGetDone(
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
    mapper: (
      createdAtDate: LocalDateTime,
      is_done: Boolean
    ) -> T
  ): Query<T>

  public fun legacyGetDone(startTime: LocalDateTime?, endTime: LocalDateTime?):
      Query<LegacyGetDone>

  public fun <T : Any> legacyGetDoneNotLocked(
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
    mapper: (
      createdAtDate: LocalDateTime,
      is_done: Boolean
    ) -> T
  ): Query<T>

  public fun legacyGetDoneNotLocked(startTime: LocalDateTime?, endTime: LocalDateTime?):
      Query<LegacyGetDoneNotLocked>

  public fun <T : Any> getByUuid(uuid: UUID, mapper: (
    UUID,
    Task.TaskType,
    String?,
    LocalDateTime,
    Float
  ) -> T): Query<T>

  public fun getByUuid(uuid: UUID): Query<Goals>

  /**
   * Matches tasks whose type is any member of types.
   */
  public fun <T : Any> getByTypeInRangeDescending(
    taskTypes: Collection<Task.TaskType>,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByTypeInRangeDescending(
    taskTypes: Collection<Task.TaskType>,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?
  ): Query<Goals>

  public fun <T : Any> getByTypeInRangeAscending(
    taskTypes: Collection<Task.TaskType>,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByTypeInRangeAscending(
    taskTypes: Collection<Task.TaskType>,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?
  ): Query<Goals>

  public fun delete(uuids: Collection<UUID>)

  /**
   * Takes a content id that the caller has already escaped; it is passed on unchanged.
   */
  public fun <T : Any> getArticleByContentIdOn(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    contentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getArticleByContentIdOn(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    contentId: String
  ): Query<Goals>

  public fun <T : Any> legacyGetTasksForDay(
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun legacyGetTasksForDay(startTime: LocalDateTime?, endTime: LocalDateTime?): Query<Goals>

  public fun <T : Any> getByContentIdInRange(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    contentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getByContentIdInRange(
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    contentId: String
  ): Query<Goals>

  /**
   * Yields a single count row rather than task rows.
   */
  public fun completedCurriculumArticlesCount(startDate: LocalDateTime?, endDate: LocalDateTime?):
      Query<Long>

  public fun <T : Any> getLatestArticleByContentIdBefore(
    minumumScore: Float?,
    beforeInclusive: LocalDateTime?,
    contentId: String,
    mapper: (
      UUID,
      Task.TaskType?,
      String?,
      LocalDateTime?,
      Float?
    ) -> T
  ): Query<T>

  public fun getLatestArticleByContentIdBefore(
    minumumScore: Float?,
    beforeInclusive: LocalDateTime?,
    contentId: String
  ): Query<Goals>

  public fun <T : Any> getDaysWithNonZeroScore(mapper: (completed_time: LocalDateTime?) -> T):
      Query<T>

  public fun getDaysWithNonZeroScore(): Query<GetDaysWithNonZeroScore>

  /**
   * The date comes back as a nullable String rather than a LocalDateTime, so callers parse it
   * themselves.
   */
  public fun <T : Any> getDateOfLatestScoredTask(mapper: (createdAt: String?) -> T): Query<T>

  public fun getDateOfLatestScoredTask(): Query<GetDateOfLatestScoredTask>

  public fun legacyGetCountDaysWithNonZeroScore(after: LocalDateTime?, beforeInclusive: LocalDateTime?):
      Query<Long>

  /**
   * With noEnclosing true, starting this inside an open transaction throws instead of joining it.
   */
  override fun <Result> transactionWithResult(noEnclosing: Boolean, bodyWithReturn:
      TransactionWithReturn<Result>.() -> Result): Result

  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
}
