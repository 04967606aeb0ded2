package com.solveren.repository.curriculum

import com.solveren.common.utils.JsonUtils
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.mapToOneOrNull
import com.solveren.coroutines.toFlow
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.AssignmentDataSyncOperation
import com.solveren.noomdb.data.sql.ActionQueries
import com.solveren.noomdb.data.sql.AssignmentQueries
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.usertasks.TaskBlueprint
import com.solveren.util.JsonCorruptionException
import com.solveren.util.ranges.closedRangeOf
import com.solveren.util.time.asSequence
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AssignmentRepoImpl @Inject constructor(
    private val clock: Clock,
    private val systemRepo: SystemRepo,
    private val assignmentQueries: AssignmentQueries,
    private val actionQueries: ActionQueries,
    private val taskBlueprints: Set<@JvmSuppressWildcards TaskBlueprint>
) : SyncedTable2<Assignment<*>>(AssignmentDataSyncOperation::class.java),
    AssignmentRepo {

    override suspend fun store(assignment: Assignment<*>) {
        internalStore(assignment)
    }

    /**
     * Goes through the one-argument storeInternal, which treats the payload as coming from data
     * sync. Unlike store, it sets no source, applies no action update and runs no blueprint sync.
     */
    override fun storeBlocking(assignment: Assignment<*>): Unit =
        runBlocking { storeInternal(assignment) }

    override suspend fun store(assignments: List<Assignment<*>>) {
        if (assignments.isEmpty()) return

        assignments.forEach { assignment ->
            internalStore(assignment = assignment)
        }
    }

    /**
     * Entry point for incoming synced rows. The success flag is discarded.
     */
    override fun storeInternal(payload: Assignment<*>) {
        storeInternal(payload, isFromDataSync = true)
    }

    /**
     *@return true if it was successfully stored, false otherwise
     */
    private fun storeInternal(
        payload: Assignment<*>,
        isFromDataSync: Boolean,
        isUpToDate: Boolean = false
    ): Boolean {
        // Rows arriving from data sync, or marked up to date, are stored exactly as received. Only
        // local writes are re-derived from linked actions, and that happens before the row is
        // serialized.
        if (!(isFromDataSync || isUpToDate)) {
            payload.updateWithActions()
        }
        // Serializes up to three times, rejecting any result that contains a NUL character and
        // logging each rejected one. If all three attempts fail, nothing is inserted and false is
        // returned.
        val stringForm = run {
            val maxRetryCount = 3
            for (i in 0 until maxRetryCount) {
                val jsonString = JsonUtils.toJson(payload)!!
                if (jsonString.any { it.code == 0x00 }) {
                    NoomLogger.log(JsonCorruptionException(jsonString))
                    continue
                }
                return@run jsonString
            }
            return@storeInternal false
        }
        assignmentQueries.insert(
            uuid = payload.uuid,
            score = payload.score,
            startDate = payload.startDate,
            endDate = payload.endDate,
            assignmentType = payload.type,
            jsonString = stringForm,
            timeInserted = payload.timeInserted,
            timeUpdated = payload.timeUpdated.toLocalDateTime()
        )

        return true
    }

    /**
     * @param uuids All UUIDs to delete. WARNING: This method assumes that all of the given UUIDs exist in the DB.
     * This assumption must be true to ensure that all UUIDs given are marked as deleted so datasync knows to sync
     * them. If you must delete UUIDs that may not exist, use [deleteInternal] instead.
     */
    override suspend fun delete(uuids: List<UUID>) {
        if (uuids.isEmpty()) return

        deleteInternal(uuids)
        uuids.forEach { uuid ->
            deleteOperation(uuid = uuid)
        }
    }

    override suspend fun delete(uuids: Iterable<UUID>) {
        delete(uuids.toList())
    }

    /**
     * WARNING: THE UUID MUST EXIST IN THE DB
     * Deleting a nonexistent [Assignment] from the DB is dangerous. If it doesn't exist locally,
     * we don't have the ability to sync to the server that it was removed.
     * This introduces possible inconsistencies as devices remain unaware of this deletion
     * and will never delete it.
     */
    override suspend fun delete(uuid: UUID) {
        delete(listOf(uuid))
    }

    override fun deleteBlocking(uuid: UUID): Unit = runBlocking {
        delete(uuid = uuid)
    }

    /**
     * Clears the table without queuing any delete operations.
     */
    override suspend fun clear() = assignmentQueries.clear()

    /**
     * Removes rows only and queues no data sync delete operation.
     */
    override fun deleteInternal(uuids: List<UUID>) {
        if (uuids.isEmpty()) return

        assignmentQueries.delete(uuids = uuids)
    }

    /**
     * Returns null without syncing when no row exists for the UUID.
     */
    private suspend fun deleteOperation(uuid: UUID): List<TaskBlueprint>? {
        val assignmentInDb: Assignment<*> = assignmentFlow(
            ofType = Assignment::class.java,
            uuid = uuid
        ).first() ?: return null

        return syncWithRequirements(
            assignmentAtUpsertTime = assignmentInDb,
            operation = CrudOperation.DELETE,
            timeSynced = clock.zonedDateTime,
            payloadToDataSync = null
        )
    }

    private suspend fun internalStore(
        assignment: Assignment<*>
    ) {
        // The source is set before serializing so that it is saved in the stored JSON.
        assignment.source = systemRepo.source()

        // A payload that could not be serialized is neither stored nor synced.
        if (!storeInternal(
                payload = assignment,
                isFromDataSync = false
            )
        ) return

        syncWithRequirements(
            assignmentAtUpsertTime = assignment,
            operation = CrudOperation.UPSERT,
            timeSynced = clock.zonedDateTime,
            payloadToDataSync = assignment
        )
    }

    /**
     * Will loop through [taskBlueprints] and find any [TaskBlueprint]s that will handle this [Assignment] for syncing.
     *
     * @param operation The [CrudOperation] for this [Assignment]
     * @param timeSynced The sync time of this request, i.e. [clock]'s time
     * @param assignmentAtUpsertTime The version of the [Assignment] with an ID and any other DB-generated fields
     * @param payloadToDataSync The payload to send to datasync. pass [CrudOperation.DELETE] will send null here.
     * @return a list of any [TaskBlueprint]s that were satisfied by this [Assignment]. Never empty.
     * @throws IllegalArgumentException If more than 1 blueprint was impacted.
     */
    private suspend fun syncWithRequirements(
        assignmentAtUpsertTime: Assignment<*>,
        operation: CrudOperation,
        timeSynced: ZonedDateTime,
        payloadToDataSync: Assignment<*>?
    ) = taskBlueprints.mapNotNull { blueprint: TaskBlueprint ->
        if (blueprint.taskSync.sync(
                assignment = assignmentAtUpsertTime,
                operation = operation,
                now = timeSynced,
                payload = payloadToDataSync
            )
        ) {
            blueprint
        } else {
            null
        }
    }.also {
        // At most one blueprint may claim an assignment. If two or more report a sync, an
        // IllegalArgumentException is thrown.
        require(it.size < 2) { "Expected at most 1 blueprint to handle this, but there were ${it.size}: $it" }
    }.ifEmpty {
        // If no blueprint syncs the assignment, the type's unsupported-type exception is thrown.
        // On an upsert, the row has already been inserted by then.
        throw unsupportedTypeExceptionFor(assignmentAtUpsertTime)
    }

    /**
     * One entry per day, both ends included. A three-day range gives until() = 2, so the array has
     * 3 entries. Days with no assignment stay true.
     */
    override fun areAllAssignmentsFinishedForDaysBlocking(inRange: ClosedRange<LocalDate>): BooleanArray {
        val finishedDays =
            BooleanArray((inRange.start.until(inRange.endInclusive, ChronoUnit.DAYS) + 1).toInt()) { true }
        // Each assignment's dates are clipped to the range so that every index falls between 0 and
        // size - 1.
        getAllBlocking(Assignment::class.java, inRange).forEach { assignment ->
            (assignment.startDate.coerceIn(inRange)..assignment.endDate.coerceIn(inRange))
                .asSequence()
                .forEach { date ->
                    val index = inRange.start.until(date, ChronoUnit.DAYS).toInt()
                    // A day becomes false if any overlapping assignment has a score of 0 or less,
                    // and it never turns back to true.
                    finishedDays[index] = finishedDays[index] && assignment.score > 0f
                }

        }
        return finishedDays
    }

    override fun <T : Assignment<out com.solveren.shared.datastore.Action>> getAllBlocking(
        ofType: Class<out T>,
        inRange: ClosedRange<LocalDate>
    ): List<T> =
        getAllQuery(ofType, inRange).executeAsList().map { JsonUtils.fromJson(it, ofType) }

    /**
     * Asking for the base Assignment class returns every type. A subclass limits the query to the
     * type names returned by typeNamesFor.
     */
    override fun getAllQuery(
        ofType: Class<out Assignment<*>>,
        inRange: ClosedRange<LocalDate>
    ) = if (ofType == Assignment::class.java)
        assignmentQueries.getAllInRange(inRange.start, inRange.endInclusive)
    else
        assignmentQueries.getAllByTypeInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive)

    override fun <T : Assignment<*>> getBlocking(ofType: Class<T>, uuid: UUID): T? =
        assignmentQueries.getByUuid(uuid = uuid).executeAsOneOrNull()
            ?.let { JsonUtils.fromJson(it, ofType) }

    override fun <T : Assignment<*>> getOneBlocking(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate>
    ): T? = getOneQuery(ofType, inRange).executeAsOneOrNull()
        ?.let { JsonUtils.fromJson(it, ofType) }

    override fun getOneQuery(
        ofType: Class<out Assignment<*>>,
        inRange: ClosedRange<LocalDate>
    ): Query<String> = if (ofType == Assignment::class.java)
        assignmentQueries.getOneInRange(inRange.start, inRange.endInclusive)
    else
        assignmentQueries.getOneByTypeInRange(typeNamesFor(ofType), inRange.start, inRange.endInclusive)

    override fun getDateOfLatestScoredAssignmentBlocking(): LocalDate? =
        assignmentQueries.getLastWithMinScore(
            minScore = 0.2f
        ).executeAsOneOrNull()?.toAssignment(Assignment::class.java)?.endDate

    override fun <T : Assignment<*>> assignmentFlow(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate>
    ): Flow<T?> = getOneQuery(ofType, inRange)
        .toFlow().mapToOneOrNull().map { it?.let { JsonUtils.fromJson(it, ofType) } }

    override fun <T : Assignment<*>> assignmentFlow(
        ofType: Class<T>,
        uuid: UUID
    ): Flow<T?> = assignmentQueries.getByUuid(
        uuid = uuid
    ).toFlow().mapToOneOrNull().map {
        it?.let { JsonUtils.fromJson(it, ofType) }
    }

    override fun <T : Assignment<*>> assignmentsFlow(
        ofType: Class<T>,
        inRange: ClosedRange<LocalDate>
    ): Flow<List<T>> = getAllQuery(ofType, inRange)
        .toFlow().mapToList().map {
            it.map { JsonUtils.fromJson(it, ofType) }
        }

    /**
     * Only assignments in the action's single-day range that are linked to it and actually changed
     * by the update are stored again. Storing them runs the normal local path, including blueprint
     * sync.
     */
    override suspend fun updateAssignmentsLinkedTo(action: Action) {
        assignmentsFlow(
            Assignment::class.java,
            closedRangeOf(action.date)
        )
            .first()
            .filter { it.isAssignmentFor(action) }
            .filter { it.updateWithActions() }
            .forEach { store(it) }
    }

    override fun Assignment<*>.updateWithActions(): Boolean {
        // Actions are read across the assignment's whole date span, then narrowed to those it is
        // assigned for.
        val linkedActions: List<Action> = actionQueries
            .getAllInRange(
                after = startDate,
                beforeInclusive = endDate
            ).executeAsList().map { JsonUtils.fromJson(it, Action::class.java) }
            .filter { isAssignmentFor(it) }
        // update reports whether the assignment changed, and updateAssignmentsLinkedTo uses that
        // result to decide what to store.
        // Every kept action passed isAssignmentFor, so it is of this assignment's action type.
        @Suppress("UNCHECKED_CAST")
        return (this as Assignment<Action>).update(linkedActions)
    }
}
