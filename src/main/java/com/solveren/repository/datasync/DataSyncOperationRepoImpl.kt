/*
 * Queues data-sync operations as JSON rows in a local SQL table and can ask the scheduler for a
 * delayed sync. Both insert paths first decide whether to schedule, then call the private
 * insertBlocking, which schedules before it writes any rows. Scheduling needs a logged-in user and
 * must not combine a daily-step operation with a step source whose aggregator is System. Reads,
 * deletes, clearing and counting go straight to the same queries object.
 */
package com.solveren.repository.datasync

import com.solveren.account.UserStateService
import com.solveren.account.isLoggedIn
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.DataSyncScheduler
import com.solveren.datasync.SyncableOperation
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceState
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.DailyStepActionDataSyncOperation
import com.solveren.noomdb.data.sql.DataSyncOperationQueries
import com.solveren.system.ClearableUserData
import com.solveren.util.JsonCorruptionException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

class DataSyncOperationRepoImpl @Inject constructor(
    private val queries: DataSyncOperationQueries,
    private val dataSyncScheduler: DataSyncScheduler,
    private val userStateService: UserStateService,
    private val stepSourceStateRepoProvider: Provider<StepSourceStateRepo>
) : DataSyncOperationRepo, ClearableUserData {

    /**
     * Resolved from the provider on first access only, which happens only when a batch contains a
     * daily-step operation.
     */
    private val stepSourceStateRepo: StepSourceStateRepo by lazy {
        stepSourceStateRepoProvider.get()
    }

    override suspend fun insert(operation: AbstractDataSyncOperation<*>) {
        insert(listOf(operation))
    }

    override fun insertBlocking(operation: AbstractDataSyncOperation<*>) {
        insertBlocking(listOf(operation))
    }

    override suspend fun insert(operations: List<AbstractDataSyncOperation<*>>) {
        val shouldScheduleSync = shouldScheduleSyncFor(operations)
        insertBlocking(operations, shouldScheduleSync)
    }

    override fun insertBlocking(operations: List<AbstractDataSyncOperation<*>>) {
        // Blocks the calling thread until the suspending check, including the wait for the
        // step-source state, has finished.
        val shouldScheduleSync = runBlocking {
            shouldScheduleSyncFor(operations)
        }
        insertBlocking(operations, shouldScheduleSync)
    }

    private fun anyDailyStepOperation(operations: List<AbstractDataSyncOperation<*>>): Boolean {
        return operations.any { it is DailyStepActionDataSyncOperation }
    }

    private suspend fun isStepSourceSystemPedometer(): Boolean {
        // Takes only the first emitted state; if none is present the aggregator is null, the
        // comparison is false, and scheduling stays allowed.
        val stepSourceState:StepSourceState? = stepSourceStateRepo.get().awaitFirst().orNull()
        val stepSourceAggregator:StepSource.Aggregator? = stepSourceState?.source?.aggregator
        return stepSourceAggregator == StepSource.Aggregator.System
    }

    /**
     * Returns false if:
     *  a) There is a new daily step operation and
     *  b) The step source is the System Pedometer
     *
     * In that case no DataSync operation is scheduled for these operations.
     */
    private suspend fun noDailyStepOperationWithPedometerSource(operations: List<AbstractDataSyncOperation<*>>) =
        if (!anyDailyStepOperation(operations))
            true
        else
            !isStepSourceSystemPedometer()

    private suspend fun shouldScheduleSyncFor(operations: List<AbstractDataSyncOperation<*>>): Boolean {
        return when {
            // Logged out gives false; logged in with no daily-step operation gives true; logged in
            // with a daily-step operation under the System aggregator gives false.
            !userStateService.isLoggedIn() -> false
            noDailyStepOperationWithPedometerSource(operations) -> true
            else -> false
        }
    }

    private fun insertBlocking(
        operations: List<AbstractDataSyncOperation<*>>,
        shouldScheduleSync: Boolean
    ) {
        // Scheduling comes before serialization, so it happens even if every operation in the
        // batch is later skipped.
        if (shouldScheduleSync) {
            dataSyncScheduler.scheduleDelayed()
        }

        operations.forEach { operation ->
            // Up to 3 attempts to get JSON without NUL characters; the operation is skipped otherwise
            var json: String? = null
            for (i in 0 until 3) {
                val candidate = JsonUtils.toJson(operation)
                // Each rejected candidate is logged, and the loop serializes the operation again
                // on the next pass.
                if (candidate.contains('\u0000')) {
                    NoomLogger.log(JsonCorruptionException(candidate))
                } else {
                    json = candidate
                    break
                }
            }
            // Stored under the operation's uuid; a null json means three rejected attempts, so no
            // row is written.
            json?.let { queries.insert(operation.uuid, it) }
        }
    }

    override suspend fun clear() {
        queries.clear()
    }

    /**
     * Runs on the IO dispatcher, unlike clear, which runs in the caller's context.
     */
    override suspend fun delete(ids: Set<Int>): Unit = withContext(Dispatchers.IO) {
        queries.delete(ids)
    }

    override suspend fun get(limit: Int): List<SyncableOperation> = withContext(Dispatchers.IO) {
        // Rows whose operationJson is null are dropped. Each remaining row is parsed as
        // DataSyncOperation first and as AbstractDataSyncOperation if that fails.
        queries.get(limit.toLong()).executeAsList().mapNotNull { row ->
            row.operationJson
                ?.toAbstractDataSyncOperation()
                ?.let {
                    SyncableOperation(row.addedId, it)
                }
        }
    }

    override suspend fun hasData(): Boolean {
        return withContext(Dispatchers.IO) {
            // A count of zero reports false, and any positive count reports true.
            queries.count().executeAsOne() > 0
        }
    }
}
