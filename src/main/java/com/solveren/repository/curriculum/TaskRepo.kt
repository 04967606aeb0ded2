/*
 * Persists Task objects as rows of JSON, type, score and time through generated SQL queries. Each
 * public store or delete also queues one data-sync operation per task, all stamped with the same
 * clock time. Reads turn rows back into tasks with toTask, which deserializes the JSON and applies
 * the row's date, score and uuid, and some reads then wrap the task in a decorator. Range queries
 * run from the start of the first day to the end of the last day. When the TaskRepoFlowSharing
 * parameter is on, tasksFlow hands out memoized shared flows instead of building a new query flow
 * on every call.
 */
package com.solveren.repository.curriculum

import android.content.Context
import arrow.core.NonEmptyList
import arrow.core.memoize
import arrow.core.nonEmptyListOf
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import com.solveren.common.utils.asCalendar
import com.solveren.common.utils.asLocalDateTime
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.mapToOne
import com.solveren.coroutines.mapToOneOrNull
import com.solveren.coroutines.toFlow
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.TaskDataSyncOperation
import com.solveren.noomdb.data.sql.Goals
import com.solveren.noomdb.data.sql.TaskQueries
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.sql.LocalDateTimeSqlAdapter
import com.solveren.system.Clock
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.QueryOrdering
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.TaskDeserializer
import com.lorbebex.noom.trainer.goals.TaskInitParams
import com.lorbebex.noom.trainer.goals.WebTask
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDates
import com.solveren.util.time.atEndOfDay
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.runBlocking

/**
 * Functionality for CRUD operations on [Task] data.
 */
@Singleton
class TaskRepo @Inject constructor(
    private val context: Context,
    private val queries: TaskQueries,
    private val syncOperationRepo: DataSyncOperationRepo,
    private val clock: Clock,
    @IoSupervisor private val scope: CoroutineScope,
    private val parameters: Parameters,
    internal val taskDeserializer: TaskDeserializer,
) : SyncedTable2<Task>(TaskDataSyncOperation::class.java) {
    /**
     * Upsert by uuid: if a row already exists, every column is overwritten; otherwise a new row is
     * inserted. No sync operation is created here; store adds that step.
     */
    override fun storeInternal(payload: Task) {
        val uuid = payload.uuid
        if (queries.getByUuid(uuid)
                .executeAsOneOrNull() == null) {
            // insert
            queries.insert(
                uuid,
                type = payload.type,
                goalJsonString = payload.toJson(),
                score = payload.score,
                time = payload.time.asLocalDateTime()
            )
        } else {
            // update
            queries.update(
                type = payload.type,
                goalJsonString = payload.toJson(),
                score = payload.score,
                time = payload.time.asLocalDateTime(),
                uuid = uuid,
            )
        }
    }

    /**
     * An empty list returns early, so the database is untouched and no sync records are queued.
     * Otherwise the rows are deleted first, then one DELETE operation per uuid is queued with a
     * single shared timestamp.
     */
    suspend fun delete(uuids: List<UUID>) {
        if (uuids.isEmpty()) {
            return
        }

        deleteInternal(uuids)

        val now = clock.zonedDateTime
        val syncOperations = uuids.map {
            deleteOperation(it, now)
        }
        syncOperationRepo.insert(syncOperations)
    }

    /**
     * Raw row deletion with no sync record; the public delete overloads add the DELETE operations.
     */
    override fun deleteInternal(uuids: List<UUID>) {
        queries.delete(uuids)
    }

    suspend fun delete(uuid: UUID) {
        delete(listOf(uuid))
    }

    suspend fun delete(uuids: Iterable<UUID>) {
        delete(uuids.toList())
    }

    /**
     * Keeps a shared upstream query alive for 5 s after its last collector leaves. The replay
     * cache is dropped as soon as sharing stops, so a later collector never gets a list from
     * before the stop.
     */
    private val sharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000, replayExpirationMillis = 0)

    /**
     * memoize caches one SharedFlow per distinct (type, range, ordering) argument triple. Equal
     * arguments therefore share a single query and replay its latest list. Rows that fail to
     * deserialize are dropped, and the list elements are not cast to the requested type here.
     */
    private val tasksFlowMemoized: (
        Class<out Task>,
        ClosedRange<LocalDate>,
        QueryOrdering,
    ) -> SharedFlow<List<Task>> = { ofType: Class<out Task>, inRange: ClosedRange<LocalDate>, ordering: QueryOrdering ->
        getInRangeQuery(ofType, inRange, ordering)
            .toFlow()
            .mapToList()
            .map { list ->
                list.mapNotNull { it.toTask(taskDeserializer) }
            }
            .shareIn(scope, sharingStarted, 1)
    }.memoize()

    fun <T : Task> tasksFlow(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering = QueryOrdering.Ascending,
    ): Flow<List<T>> {
        // The parameter is read on every call, so switching it only affects flows requested
        // afterwards. The else branch builds a fresh query flow per call and drops elements that
        // do not cast to T.
        return if (parameters.get(TaskRepoFlowSharingKey)) {
            tasksFlowMemoized(ofType, inRange, ordering).filterIsInstance<List<T>>()
        } else {
            getInRangeQuery(ofType, inRange, ordering)
                .toFlow()
                .mapToList()
                .map { list ->
                    list.mapNotNull { it.toTask(taskDeserializer) as? T }
                }
        }
    }

    /**
     * Blocks the calling thread until both the row writes and the sync-operation insert have
     * finished.
     */
    fun storeBlocking(task: Task) = runBlocking {
        store(listOf(task))
    }

    /**
     * Does nothing for decorators that don't use task-table storage. A missing uuid is filled with
     * a random one before storing, so the row and its sync operation have a key.
     */
    fun storeBlocking(decorator: TaskDecorator) {
        if (decorator.usesTaskTableStorage()) {
            if (decorator.uuid == null) {
                decorator.uuid = UUID.randomUUID()
            }

            storeBlocking(decorator.task)
        }
    }

    /**
     * An empty list returns early. Otherwise each task is upserted in list order, then one UPSERT
     * operation per task is queued with the same timestamp. A uuid that appears twice is written
     * twice (the last one wins) and gets two operations.
     */
    suspend fun store(tasks: List<Task>) {
        if (tasks.isEmpty()) {
            return
        }

        tasks.forEach {
            storeInternal(it)
        }

        val now = clock.zonedDateTime
        val syncOperations = tasks.map {
            it.toUpsertOperation(now)
        }
        syncOperationRepo.insert(syncOperations)
    }

    fun deleteBlocking(uuid: UUID) = runBlocking {
        delete(uuid)
    }

    /**
     * Empties the table without queuing any DELETE sync operations, unlike delete.
     */
    override suspend fun clear() {
        queries.clear()
    }

    /**
     * Returns null when no row matches or when deserialization or decoration yields null.
     */
    fun getTaskByUuidBlocking(uuid: UUID): TaskDecorator? {
        return queries
            .getByUuid(uuid)
            .executeAsOneOrNull()
            ?.toDecoratedTask()
    }

    private fun Task.decorate(): TaskDecorator? = TaskDecorator.decorateTask(this, context)

    private fun Goals.toDecoratedTask(): TaskDecorator? {
        return toTask(taskDeserializer)?.decorate()
    }

    /**
     * @param ofType If [Task], no filtering will be used. Otherwise only tasks of the given type
     * will be queried.
     */
    private fun getInRangeQuery(
        ofType: Class<out Task>,
        inRange: ClosedRange<LocalDate>,
        ordering: QueryOrdering,
    ): Query<Goals> {
        // Passing Task itself means no type filter. For example, the range 1 Mar..3 Mar queries
        // from the start of 1 Mar to the end of 3 Mar.
        if (ofType == Task::class.java) {
            return when (ordering) {
                QueryOrdering.Ascending -> queries.getInRangeAscending(
                    after = inRange.start.atStartOfDay(),
                    beforeInclusive = inRange.endInclusive.atEndOfDay()
                )
                QueryOrdering.Descending -> queries.getInRangeDescending(
                    after = inRange.start.atStartOfDay(),
                    beforeInclusive = inRange.endInclusive.atEndOfDay()
                )
            }
        }

        // Any other class must map to task types. For example, WebTask queries both COACH_CUSTOM
        // and WEB rows, and an unmapped class throws IllegalArgumentException.
        val types = ofType.toTaskTypes()
            ?: throw IllegalArgumentException("Unsupported task type ${ofType.simpleName}")

        return when (ordering) {
            QueryOrdering.Ascending -> queries.getByTypeInRangeAscending(
                types = types,
                after = inRange.start.atStartOfDay(),
                beforeInclusive = inRange.endInclusive.atEndOfDay()
            )
            QueryOrdering.Descending -> queries.getByTypeInRangeDescending(
                types = types,
                after = inRange.start.atStartOfDay(),
                beforeInclusive = inRange.endInclusive.atEndOfDay()
            )
        }
    }

    /**
     * Rows that fail to deserialize or decorate are silently skipped.
     */
    fun legacyGetTasksForDayBlocking(date: LocalDate): List<TaskDecorator> {
        return queries.legacyGetTasksForDay(
            dayStart = date.atStartOfDay(),
            dayEnd = date.atEndOfDay(),
        )
            .executeAsList()
            .mapNotNull { it.toTask(taskDeserializer) }
            .mapNotNull { task -> task.decorate() }
    }

    fun getTasksInteractedWithInPreviousDaysBlocking(
        date: LocalDate,
        daysPrevious: Int
    ): List<Task> {
        // For example, date 10 May with daysPrevious 3 gives a window from the start of 7 May to
        // the end of 10 May, covering four days.
        val prevDate: LocalDate = date.minusDays(daysPrevious.toLong())
        return queries
            .legacyGetRecent(prevDate.atStartOfDay(), date.atEndOfDay())
            .executeAsList()
            .mapNotNull { it.toTask(taskDeserializer) }
    }

    /**
     * Returns one flag per day of [inRange], set when all legacy tasks of that day are done.
     */
    fun areAllLegacyTasksFinishedForDaysBlocking(
        inRange: ClosedRange<LocalDate>,
        includeLockedTasks: Boolean,
    ): BooleanArray {
        // Each query row pairs a day's date with its done flag. includeLockedTasks only chooses
        // which of the two queries supplies them.
        val allTasksDoneForDayList = (if (includeLockedTasks) {
            queries.legacyGetDone(
                after = inRange.start.atStartOfDay(),
                beforeInclusive = inRange.endInclusive.atEndOfDay(),
                mapper = ::Pair,
            )
        } else {
            queries.legacyGetDoneNotLocked(
                after = inRange.start.atStartOfDay(),
                beforeInclusive = inRange.endInclusive.atEndOfDay(),
                mapper = ::Pair,
            )
        }).executeAsList()

        // The array has one slot per day, both ends included. For example, 1 Jan..3 Jan gives
        // until = 2, so the size is 3. Days with no row stay false.
        return BooleanArray(inRange.start.until(inRange.endInclusive, ChronoUnit.DAYS).toInt() + 1)
            .also { allTasksDoneForDayArray ->
                allTasksDoneForDayList.forEach { (allTasksDoneFlagDate, isDone) ->
                    allTasksDoneFlagDate?.let {
                        // The index is the day offset from the range start. Rows with a null date
                        // are ignored, and if a day appears twice, the later row's flag wins.
                        allTasksDoneForDayArray[inRange.start.until(it, ChronoUnit.DAYS).toInt()] = isDone
                    }
                }
            }
    }

    /**
     * The query's Long count is narrowed to Int on each emission.
     */
    fun numberOfCompletedArticlesFlow(inRange: ClosedRange<LocalDate>): Flow<Int> {
        return queries.completedCurriculumArticlesCount(
            after = inRange.start.atStartOfDay(),
            beforeInclusive = inRange.endInclusive.atEndOfDay()
        )
            .toFlow()
            .mapToOne()
            .map { it.toInt() }
    }

    @JvmOverloads
    fun getLatestWebTaskBeforeDateByContentIdBlocking(
        contentId: String,
        before: LocalDate,
        minScore: Double = 0.01,
    ): WebTaskDecorator? =
        queries.getLatestArticleByContentIdBefore(
            minScore = minScore.toFloat(),
            beforeInclusive = before.atEndOfDay(),
            escapedContentId = escapeContentId(contentId),
        )
            .executeAsOneOrNull()
            ?.toDecoratedTask()
            ?.let { it as WebTaskDecorator }

    /**
     * The content id is matched with every slash escaped, and `as` throws if the decorated row is
     * not a WebTaskDecorator.
     */
    fun getWebTaskByContentIdOnBlocking(
        contentId: String,
        on: LocalDate,
    ): WebTaskDecorator? =
        queries.getArticleByContentIdOn(
            dayStart = on.atStartOfDay(),
            dayEnd = on.atEndOfDay(),
            escapedContentId = escapeContentId(contentId),
        )
            .executeAsOneOrNull()
            ?.toDecoratedTask()
            ?.let { it as WebTaskDecorator }

    /**
     * Today here is LocalDate.now() in the system default zone, not the injected Clock's date.
     */
    fun getTodayWebTaskByContentIdBlocking(contentId: String): WebTaskDecorator? =
        getWebTaskByContentIdOnBlocking(contentId, on = LocalDate.now())

    /**
     * Emits null when no row matches. The JSON is deserialized directly, so unlike toTask the
     * row's date, score and uuid are not applied.
     */
    fun webTaskFlow(
        contentId: String,
        inRange: ClosedRange<LocalDate>,
    ): Flow<WebTask?> {
        return queries.getByContentIdInRange(
            after = inRange.start.atStartOfDay(),
            beforeInclusive = inRange.endInclusive.atEndOfDay(),
            escapedContentId = escapeContentId(contentId),
        )
            .toFlow()
            .mapToOneOrNull()
            .map { goals ->
                val json = goals?.goalJsonString
                // A row without JSON, or JSON that deserializes to anything other than a WebTask,
                // also emits null.
                if (goals == null || json == null) {
                    null
                } else {
                    taskDeserializer.createTaskFromJson(json)
                } as? WebTask
            }
    }

    /**
     * The default range, distantPast..distantFuture, covers effectively all rows of the single
     * given type, in ascending order.
     */
    @JvmOverloads
    fun getAllTasksBlocking(
        ofType: Task.TaskType,
        inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture,
    ): List<Task> {
        return queries.getByTypeInRangeAscending(
            types = listOf(ofType),
            after = inRange.start.atStartOfDay(),
            beforeInclusive = inRange.endInclusive.atEndOfDay(),
        )
            .executeAsList()
            .mapNotNull { it.toTask(taskDeserializer) }
    }

    /**
     * Decodes the MAX time column with the SQL adapter. The result is null when no scored task
     * exists.
     */
    fun getDateOfLatestScoredLegacyTaskBlocking(): LocalDate? =
        queries.getDateOfLatestScoredTask()
            .executeAsOneOrNull()
            ?.MAX
            ?.let(LocalDateTimeSqlAdapter::decode)
            ?.toLocalDate()

    /**
     * Rows with a null time are dropped, not reported as a day.
     */
    fun getDaysWithNonZeroScoreBlocking(): List<LocalDate> {
        return queries.getDaysWithNonZeroScore()
            .executeAsList()
            .mapNotNull {
                it.time?.toLocalDate()
            }
    }

    /**
     * The count comes back as a Long and is narrowed to Int.
     */
    fun getNumDaysWithNonZeroScoreBlocking(inRange: ClosedRange<LocalDate>): Int {
        val startDate = inRange.start.atStartOfDay()
        val endDate = inRange.endInclusive.atEndOfDay()
        return queries.legacyGetCountDaysWithNonZeroScore(startDate, endDate)
            .executeAsOne()
            .toInt()
    }
}

/**
 * Switch read by tasksFlow to choose between shared memoized flows and per-call flows.
 */
internal val TaskRepoFlowSharingKey = BooleanParameterKey("TaskRepoFlowSharing")

/**
 * Returns null when the row has no time or JSON, or when deserialization fails. UNKNOWN tasks come
 * back without init params. All others get the row's date, its score (null becomes 0) and its
 * uuid.
 */
internal fun Goals.toTask(taskDeserializer: TaskDeserializer): Task? {
    val date = time?.asCalendar() ?: return null
    val json = goalJsonString ?: return null
    val task = taskDeserializer.createTaskFromJson(json) ?: return null
    if (task.type == Task.TaskType.UNKNOWN) return task
    task.withInitParams(TaskInitParams(date, score ?: 0f, uuid))
    return task
}

/**
 * UPSERT operations carry the whole task as their payload.
 */
internal fun Task.toUpsertOperation(now: ZonedDateTime): TaskDataSyncOperation =
    TaskDataSyncOperation(uuid, CrudOperation.UPSERT, now, this)

/**
 * DELETE operations carry only the uuid, with a null payload.
 */
internal fun deleteOperation(uuid: UUID, now: ZonedDateTime): TaskDataSyncOperation =
    TaskDataSyncOperation(uuid, CrudOperation.DELETE, now, null)

/**
 * Example: "a/b" becomes "a\/b".
 */
internal fun escapeContentId(contentId: String): String = contentId.replace("/", "\\/")

/**
 * Maps a task class to the stored type values it covers. WebTask covers two types, and unsupported
 * classes give null.
 */
internal fun Class<out Task>.toTaskTypes(): NonEmptyList<Task.TaskType>? = when (this) {
    WebTask::class.java -> nonEmptyListOf(Task.TaskType.COACH_CUSTOM, Task.TaskType.WEB)
    CoachCustomTask::class.java -> nonEmptyListOf(Task.TaskType.COACH_CUSTOM)
    LogMultiMealTask::class.java -> nonEmptyListOf(Task.TaskType.LOG_MULTI_MEAL)
    DoScheduledWorkoutTask::class.java -> nonEmptyListOf(Task.TaskType.DO_EXERCISE)
    else -> null
}

/**
 * Reified shortcut that passes T's class to tasksFlow.
 */
inline fun <reified T : Task> TaskRepo.tasksFlow(
    inRange: ClosedRange<LocalDate>,
    ordering: QueryOrdering = QueryOrdering.Ascending,
): Flow<List<T>> = tasksFlow(T::class.java, inRange, ordering)
