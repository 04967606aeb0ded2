package com.solveren.repository.curriculum

import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import com.solveren.common.utils.asCalendar
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.TaskDataSyncOperation
import com.solveren.noomdb.data.sql.Goals
import com.solveren.parameters.BooleanParameterKey
import com.solveren.usertasks.CoachCustomTask
import com.solveren.usertasks.DoScheduledWorkoutTask
import com.solveren.usertasks.QueryOrdering
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.TaskDeserializer
import com.lorbebex.noom.trainer.goals.TaskInitParams
import com.lorbebex.noom.trainer.goals.WebTask
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal val TaskRepoFlowSharingKey = BooleanParameterKey("TaskRepoFlowSharing")

/**
 * Returns null when the time, the JSON, or a parsed task is missing.
 */
internal fun Goals.toTask(taskDeserializer: TaskDeserializer): Task? {
    val date = time?.asCalendar() ?: return null
    val json = goalJsonString ?: return null
    val task = taskDeserializer.createTaskFromJson(json) ?: return null
    // UNKNOWN tasks are returned as parsed, without date, score or uuid applied.
    if (task.type == Task.TaskType.UNKNOWN) return task
    // A null stored score is treated as 0.
    task.withInitParams(TaskInitParams(date, score ?: 0f, uuid))
    return task
}

internal fun Task.toUpsertOperation(now: ZonedDateTime): TaskDataSyncOperation =
    TaskDataSyncOperation(uuid, CrudOperation.UPSERT, now, this)

/**
 * A delete carries only the uuid, no task payload.
 */
internal fun deleteOperation(uuid: UUID, now: ZonedDateTime): TaskDataSyncOperation =
    TaskDataSyncOperation(uuid, CrudOperation.DELETE, now, null)

/**
 * Each slash gets a backslash before it, e.g. a/b becomes a\/b.
 */
internal fun escapeContentId(contentId: String): String = contentId.replace("/", "\\/")

/**
 * Maps a task class to the stored types to query; WebTask covers both coach-custom and web rows.
 * Null means the class is unsupported.
 */
internal fun Class<out Task>.toTaskTypes(): NonEmptyList<Task.TaskType>? = when (this) {
    WebTask::class.java -> nonEmptyListOf(Task.TaskType.COACH_CUSTOM, Task.TaskType.WEB)
    CoachCustomTask::class.java -> nonEmptyListOf(Task.TaskType.COACH_CUSTOM)
    LogMultiMealTask::class.java -> nonEmptyListOf(Task.TaskType.LOG_MULTI_MEAL)
    DoScheduledWorkoutTask::class.java -> nonEmptyListOf(Task.TaskType.DO_EXERCISE)
    else -> null
}

inline fun <reified T : Task> TaskRepo.tasksFlow(
    inRange: ClosedRange<LocalDate>,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<T>> = tasksFlow(T::class.java, inRange, ordering)
