/*
 * Keeps local tables in step with a server by exchanging sync operations through DataSyncApi and
 * storing the server generation in DataSyncRepo. With no stored generation, sync downloads the
 * full data set; otherwise it uploads queued local operations in batches and applies what the
 * server sends back. restore clears the generation before syncing. Incoming operations are grouped
 * by class and handed, on the IO dispatcher, to every injected table whose declared operation
 * class matches. Errors other than cancellation are logged and reported as Failure.
 */
package com.solveren.datasync

import com.solveren.account.AccessCode
import com.solveren.account.AccountRepo
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.DataSyncResponse
import com.solveren.datasync.model.DataSyncResult
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.DataSyncOperation
import com.solveren.program.ProgramRepo
import com.solveren.userappstatus.debug.UserImpersonationRepo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Both table sets receive the same incoming operations: old tables through executeSyncOperations,
 * new tables through sync.
 */
class DataSyncer @Inject constructor(
    private val oldSyncedTables: Set<@JvmSuppressWildcards SyncedTable<*>>,
    private val newSyncedTables: Set<@JvmSuppressWildcards SyncedTable2<*>>,
    private val dataSyncApi: DataSyncApi,
    private val dataSyncRepo: DataSyncRepo,
    private val dataSyncOperationRepo: DataSyncOperationRepo,
    private val accountRepo: AccountRepo,
    private val programRepo: ProgramRepo,
    private val impersonationRepo: UserImpersonationRepo,
) {
    /**
     * Reset sync generation and sync from scratch
     */
    suspend fun restore(): DataSyncResult {
        // sync downloads the full data set only when currentGeneration returns null afterwards.
        dataSyncRepo.resetGeneration()
        return sync()
    }

    /**
     * Perform full or incremental sync based on generation
     */
    suspend fun sync(): DataSyncResult {
        try {
            // don't perform sync, if impersonating and we already have data
            if (impersonationRepo.isImpersonating && dataSyncRepo.currentGeneration() != null) {
                return DataSyncResult.Success
            }
            val accessCode = accountRepo.account()?.accessCode
            // The IllegalStateException from check is caught below and returned as Failure.
            check(accessCode != null) { "No account" }
            val generation = dataSyncRepo.currentGeneration()
            when {
                generation == null -> fullSync(accessCode = accessCode)

                else -> partialSync(accessCode = accessCode, generation = generation)
            }
        } catch (ex: CancellationException) {
            // CancellationException is itself an Exception, so it must be rethrown before the
            // general catch or coroutine cancellation would be logged and reported as Failure.
            throw ex
        } catch (ex: Exception) {
            NoomLogger.log(ex)
            return DataSyncResult.Failure
        }
        return DataSyncResult.Success
    }

    private suspend fun fullSync(accessCode: AccessCode) {
        val isImpersonating = impersonationRepo.isImpersonating
        val dataSyncResponse =
            if (isImpersonating) impersonationRepo.dataSyncResponse else null
        if (dataSyncResponse == null) {
            // Sends no local operations and lastServerGeneration -1 to request the full data set.
            val dataSyncRequest = DataSyncRequest(operations = emptyList(), lastServerGeneration = -1)
            val dataSyncResponse = dataSyncApi.dataSync(
                accessCode = accessCode.value,
                request = dataSyncRequest
            )
            processOperations(dataSyncResponse.operations)
            dataSyncRepo.setGeneration(dataSyncResponse.header.serverGeneration)
        } else {
            processOperations(dataSyncResponse.operations)
            // set initial generation for debugging
            dataSyncRepo.setGeneration(1)
        }
    }

    private suspend fun partialSync(accessCode: AccessCode, generation: Int) {
        // first() reads a single value from the flow, suspending until one is emitted.
        if (!programRepo.isDataReadyFlow().first()) {
            resyncProgram(accessCode)
        }
        syncBatches(accessCode, generation)
    }

    private suspend fun processOperations(operations: List<AbstractDataSyncOperation<*>>) {
        withContext(Dispatchers.IO) {
            // Keys are exact runtime classes, so one operation type may occupy several groups.
            val operationsGroupedByType = operations.groupBy { it::class.java }

            // key is the class of operation type
            // value is the list of operations of that type
            fun operationsForType(
                operationClass: Class<out AbstractDataSyncOperation<*>>
            ): List<DataSyncOperation<Any>> {
                // get operations whose type are the same or subtypes of the given type
                return operationsGroupedByType
                    .filterKeys { operationClass.isAssignableFrom(it) }
                    .values
                    .flatten() as List<DataSyncOperation<Any>>
            }

            // sync tables using old operation model
            oldSyncedTables.forEach { syncedTable ->
                // Don't execute sync operation with empty DataSyncOperation List
                operationsForType(syncedTable.dataSyncOperationClass as Class<AbstractDataSyncOperation<*>>).takeIf { it.isNotEmpty() }
                    ?.let {
                        (syncedTable as SyncedTable<Any>).executeSyncOperations(it)
                    }
            }

            // sync tables using new operation model
            newSyncedTables.forEach { syncedTable ->
                operationsForType(syncedTable.syncOperationClass as Class<AbstractDataSyncOperation<*>>).takeIf { it.isNotEmpty() }
                    ?.let {
                        (syncedTable as SyncedTable2<Any>).sync(it)
                    }
            }
        }
    }

    private suspend fun resyncProgram(accessCode: AccessCode) {
        val response = dataSyncApi.resyncProgram(accessCode.value)
        processOperations(response.operations)
    }

    private suspend fun syncBatch(accessCode: AccessCode, generation: Int): DataSyncResponse {
        // Takes at most 100 queued operations per request.
        val batch = dataSyncOperationRepo.get(100)
        val dataSyncRequest = DataSyncRequest(
            operations = batch.map { it.operation },
            lastServerGeneration = generation,
        )
        val response = dataSyncApi.dataSync(accessCode.value, dataSyncRequest)
        // Deletion happens only after the request returns, so if dataSync throws, the batch stays
        // queued and is sent again on the next sync.
        dataSyncOperationRepo.delete(batch.map { it.id }.toSet())
        return response
    }

    private suspend fun syncBatches(accessCode: AccessCode, generation: Int) {
        // One request is always made, even with an empty queue, so server changes are still
        // fetched.
        var lastBatchResponse = syncBatch(accessCode, generation)
        while (dataSyncOperationRepo.hasData()) {
            // Every batch reports the same starting generation, and each new response replaces the
            // previous one.
            lastBatchResponse = syncBatch(accessCode, generation)
        }
        // Only the final response is applied; operations in earlier batch responses are not
        // processed.
        processOperations(lastBatchResponse.operations)
        // The generation is stored after processing, so an error while applying operations leaves
        // the old generation in place.
        dataSyncRepo.setGeneration(lastBatchResponse.header.serverGeneration)
    }

}
