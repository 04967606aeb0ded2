/*
 * Declares the store of queued sync operations: callers read at most a limit of them, remove
 * handled ones by id, and have blocking inserts outside coroutines.
 */
package com.solveren.datasync

import com.solveren.datasync.model.AbstractDataSyncOperation

interface DataSyncOperationRepo {
    suspend fun get(limit: Int): List<SyncableOperation>
    suspend fun hasData(): Boolean
    suspend fun insert(operation: AbstractDataSyncOperation<*>)
    suspend fun insert(operations: List<AbstractDataSyncOperation<*>>)
    fun insertBlocking(operation: AbstractDataSyncOperation<*>)
    fun insertBlocking(operations: List<AbstractDataSyncOperation<*>>)
    suspend fun delete(ids: Set<Int>)
}
