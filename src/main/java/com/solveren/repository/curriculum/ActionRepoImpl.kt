/*
 * Keeps actions as JSON rows in the action table, serves them back as live flows or blocking
 * reads, and spreads each change to assignments, post-modified observers and task blueprints.
 * Local writes and deletes go through store and delete, which also send an upsert or delete
 * through the one blueprint that accepts the action. Changes that arrive from data sync enter at
 * storeInternal and deleteInternal, which skip that sync step. Order matters in deletes: the sync
 * delete must run while the row still exists, because deleteOperation reads the action back from
 * the table. The shared postModifiedObserverPool is told of every successful insert, update and
 * removal.
 */
package com.solveren.repository.curriculum

import android.content.Context
import com.solveren.android.datastore.observers.IStoreObserver
import com.solveren.android.datastore.observers.StoreObserverPool
import com.solveren.android.experiments.shouldIgnoreDailyStepActions
import com.solveren.common.utils.JsonUtils
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.ActionDataSyncOperation
import com.solveren.noomdb.data.sql.ActionQueries
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.usertasks.TaskBlueprint
import com.solveren.util.JsonCorruptionException
import com.solveren.util.ranges.closedRangeOf
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Singleton
class ActionRepoImpl @Inject constructor(
    private val context: Context,
    private val systemRepo: SystemRepo,
    private val assignmentRepo: AssignmentRepo,
    private val actionQueries: ActionQueries,
    private val clock: Clock,
    private val taskBlueprints: Set<@JvmSuppressWildcards TaskBlueprint>,
    private val trackerGenerator: Provider<TrackerGenerator>,
    private val params: Parameters
) : ActionRepo, SyncedTable2<Action>(ActionDataSyncOperation::class.java) {
    /**
     * Observers registered here, each with an optional type filter, hear about inserts and updates
     * from storeInternal and removals from deleteInternal.
     */
    private val postModifiedObserverPool = StoreObserverPool<Action>()

    /**
     * Reuses the multi-uuid query with a one-item list and emits null while no row has that uuid.
     */
    override fun <T: Action> actionFlow(ofType: Class<T>, uuid: UUID): Flow<T?> {
        return actionsFlow(ofType, listOf(uuid)).map { it.firstOrNull() }
    }

    /**
     * The query is turned into a flow, so each change to the watched rows re-reads them and
     * deserializes every JSON string as ofType.
     */
    override fun <T: Action> actionsFlow(ofType: Class<T>, uuids: List<UUID>): Flow<List<T>> {
        return actionQueries.findByUuids(uuids).toFlow()
            .mapToList()
            .map { list ->
                list.map { json ->
                    JsonUtils.fromJson(json, ofType)
                }
            }
    }

    /**
     * Both ends of inRange are inclusive, and a null limit means no limit; getAllQuery picks the
     * SQL query that is used.
     */
    override fun <T: Action> actionsFlow(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): Flow<List<T>> {
        return getAllQuery(ofType, inRange, limit).toFlow()
            .mapToList()
            .map { list ->
                list.map { JsonUtils.fromJson(it, ofType) }
            }
    }

    /**
     * Same shape as actionsFlow, but the rows come from getLatestQuery.
     */
    override fun <T: Action> latestActionsFlow(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): Flow<List<T>> {
        return getLatestQuery(ofType, inRange, limit).toFlow()
            .mapToList()
            .map { list ->
                list.map { JsonUtils.fromJson(it, ofType) }
            }
    }

    override suspend fun store(action: Action) {
        // DailyStepActions can be dropped here before anything is written, and then no sync is
        // sent.
        if (!shouldStore(action)) {
            return
        }
        action.source = systemRepo.source()

        if (!action.canHaveMultipleActions) {
            // Only one action of this type may exist per date: delete the others on that date
            // before storing this one.
            val existing = actionsFlow(action::class.java, inRange = closedRangeOf(action.date))
                .first()
                .map { it.uuid }
            // Skipping the action's own uuid means storing the same action again does not delete
            // it; every other match goes through delete, so each one also gets a sync delete.
            for (uuid in existing) {
                if (uuid != action.uuid) {
                    delete(uuid)
                }
            }
        }

        // If serialization was corrupt on all attempts, nothing is stored and no upsert is sent.
        if (!storeInternal(action, isFromDataSync = false)) {
            return
        }
        val now = clock.zonedDateTime
        // This runs after the row is written, so if no blueprint or more than one accepts the
        // action, the exception leaves the row stored.
        syncWithRequirements(action, CrudOperation.UPSERT, now, action)
    }

    /**
     * Treats the payload as coming from data sync, so assignments are not updated, and it ignores
     * whether the write happened.
     */
    override fun storeInternal(payload: Action) {
        storeInternal(payload, isFromDataSync = true)
    }

    override fun storeInternal(payload: Action, isFromDataSync: Boolean): Boolean {
        // Stays null unless one attempt produces a string with no NUL character.
        var json: String? = null

        // Serialize up to 3 times, logging every result that contains a null byte; if all
        // attempts are corrupted, the action is not stored.
        for (attempt in 0 until 3) {
            val jsonCandidate = JsonUtils.toJson(payload)
            if (!jsonCandidate.contains(Char(0))) {
                json = jsonCandidate
                break
            }

            val exception = JsonCorruptionException(jsonCandidate)
            NoomLogger.log(exception)
        }

        if (json == null) {
            return false
        }

        with (payload) {
            // timeUpdated is stored as a local date-time, so its zone is not kept in this column.
            actionQueries.insert(uuid, date, type, json, timeInserted, timeUpdated.toLocalDateTime())
        }

        // only update the assignments when not receiving data sync operations
        if (!isFromDataSync) {
            // Blocks the calling thread until the linked assignments are updated, even when store
            // called it from a coroutine.
            runBlocking {
                assignmentRepo.updateAssignmentsLinkedTo(payload)
            }
        }
        // Observers receive isFromDataSync so they can tell local edits from synced ones.
        postModifiedObserverPool.notifyOfInsertOrUpdate(payload, isFromDataSync)
        return true
    }

    override fun <T: Action> getBlocking(ofType: Class<T>, uuid: UUID): T? {
        // SQLDelight's executeAsOneOrNull throws if more than one row comes back for the uuid.
        return actionQueries.findByUuid(uuid).executeAsOneOrNull()?.let { JsonUtils.fromJson(it, ofType) }
    }

    override fun <T: Action> getBlocking(ofType: Class<T>, uuids: List<UUID>): List<T> {
        return actionQueries.findByUuids(uuids)
            .executeAsList()
            .map { JsonUtils.fromJson(it, ofType) }
    }

    override fun <T: Action> getLatestBlocking(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): List<T> {
        return getLatestQuery(ofType, inRange, limit)
            .executeAsList()
            .map { JsonUtils.fromJson(it, ofType) }
    }

    /**
     * Takes the first row of the all-in-range query, so which action wins depends on that query's
     * ordering.
     */
    override fun <T: Action> getOneBlocking(ofType: Class<T>, inRange: ClosedRange<LocalDate>): T? {
        return getAllBlocking(ofType, inRange).firstOrNull()
    }

    /**
     * Blocks the current thread for the whole store, including the duplicate deletes and the sync
     * step.
     */
    override fun storeBlocking(action: Action) {
        runBlocking {
            store(action)
        }
    }

    override fun deleteBlocking(uuid: UUID) {
        runBlocking {
            delete(uuid)
        }
    }

    override fun addPostModifiedObserver(observer: IStoreObserver<Action>, forType: Class<out Action>?) {
        postModifiedObserverPool.addObserver(observer, forType)
    }

    override fun removePostModifiedObserver(observer: IStoreObserver<Action>, forType: Class<out Action>?) {
        postModifiedObserverPool.removeObserver(observer, forType)
    }

    /**
     * Sends a sync delete for every uuid first, then removes all the rows in one batch, because
     * deleteOperation needs the rows to still exist.
     */
    override suspend fun delete(uuids: List<UUID>) {
        for (uuid in uuids) {
            deleteOperation(uuid)
        }
        deleteInternal(uuids)
    }

    override fun deleteInternal(uuids: List<UUID>) {
        // Rows are read before deletion as base Action objects so that assignments and observers
        // can be told which actions were removed; uuids with no row are silently skipped.
        val existing = actionQueries.findByUuids(uuids)
            .executeAsList()
            .map { JsonUtils.fromJson(it, Action::class.java) }
        actionQueries.delete(uuids)
        runBlocking {
            for (action in existing) {
                assignmentRepo.updateAssignmentsLinkedTo(action)
            }
        }
        for (action in existing) {
            postModifiedObserverPool.notifyOfRemove(action)
        }
    }

    override suspend fun delete(uuid: UUID) {
        deleteOperation(uuid)
        deleteInternal(listOf(uuid))
    }

    /**
     * Only DailyStepActions are checked; every other type is always stored.
     */
    private suspend fun shouldStore(action: Action): Boolean {
        if (action !is DailyStepAction) {
            return true
        }
        val date = action.date
        val tracker = trackerGenerator.get()
        return !shouldIgnoreDailyStepActions(context, date, tracker, params)
    }

    private suspend fun deleteOperation(uuid: UUID) {
        // A uuid with no stored action sends no sync delete and returns quietly.
        val action = actionFlow(Action::class.java, uuid).first() ?: return
        val now = clock.zonedDateTime
        // Deletes pass a null payload, while upserts pass the action itself.
        syncWithRequirements(action, CrudOperation.DELETE, now, null)
    }

    private suspend fun syncWithRequirements(
        action: Action,
        crudOperation: CrudOperation,
        now: ZonedDateTime,
        payload: Action?
    ): List<TaskBlueprint> {
        // filter calls sync on every blueprint, even after one has already accepted. If two
        // accept, require throws IllegalArgumentException; if none accept,
        // unsupportedTypeExceptionFor is thrown.
        val blueprints = taskBlueprints.filter {
            it.taskSync.sync(action, crudOperation, now, payload)
        }
        require(blueprints.size < 2) {
            "Expected at most 1 blueprint to handle this, but there were ${blueprints.size}: ${blueprints}"
        }
        if (blueprints.isEmpty()) {
            throw unsupportedTypeExceptionFor(action)
        } else {
            return blueprints
        }
    }

    /**
     * Blocking version of actionsFlow for a date range; it uses the same query choice and
     * deserialization.
     */
    override fun <T: Action> getAllBlocking(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): List<T> {
        return getAllQuery(ofType, inRange, limit)
            .executeAsList()
            .map { JsonUtils.fromJson(it, ofType) }
    }

    override fun <T: Action> getLatestQuery(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): Query<String> {
        // The base Action class queries every type; any subclass filters by typeNamesFor(ofType).
        // A non-null limit is widened to Long for the query.
        val query = when (ofType) {
            Action::class.java -> {
                if (limit != null) {
                    actionQueries.getLatestLimitedInRange(inRange.start, inRange.endInclusive, limit.toLong())
                } else {
                    actionQueries.getLatestInRange(inRange.start, inRange.endInclusive)
                }
            }
            else -> {
                if (limit != null) {
                    actionQueries.getLatestByTypeLimitedInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive, limit.toLong())
                } else {
                    actionQueries.getLatestByTypeInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive)
                }
            }
        }
        return query
    }

    override fun <T: Action> getAllQuery(ofType: Class<T>, inRange: ClosedRange<LocalDate>, limit: Int?): Query<String> {
        // Mirrors getLatestQuery: one of four queries, chosen by whether ofType is the base class
        // and whether a limit is given.
        val query = when (ofType) {
            Action::class.java -> {
                if (limit != null) {
                    actionQueries.getAllLimitedInRange(inRange.start, inRange.endInclusive, limit.toLong())
                } else {
                    actionQueries.getAllInRange(inRange.start, inRange.endInclusive)
                }
            }
            else -> {
                if (limit != null) {
                    actionQueries.getAllByTypeLimitedInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive, limit.toLong())
                } else {
                    actionQueries.getAllByTypeInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive)
                }
            }
        }
        return query
    }

    override suspend fun clear() {
        // Removes rows only; it sends no sync operations and tells no assignments or observers.
        actionQueries.clear()
    }
}
