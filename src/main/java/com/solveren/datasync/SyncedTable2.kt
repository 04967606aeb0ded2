/*
 * Applies sync operations of one payload type to local storage through two hooks that subclasses
 * supply. Operations run one at a time in list order, so a later operation on the same uuid wins.
 */
package com.solveren.datasync

import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import com.solveren.system.ClearableUserData
import java.util.UUID

abstract class SyncedTable2<Payload : Any>(
    val syncOperationClass: Class<out AbstractDataSyncOperation<Payload>>
) : ClearableUserData {

    protected abstract fun deleteInternal(uuids: List<UUID>)
    protected abstract fun storeInternal(payload: Payload)

    fun sync(operations: List<AbstractDataSyncOperation<Payload>>) {
        operations.forEach {
            when (it.crudOperation) {
                // UPSERT requires a non-null payload; a null one throws here and the remaining
                // operations in the list are not applied.
                CrudOperation.UPSERT -> storeInternal(it.payload!!)
                CrudOperation.DELETE -> deleteInternal(listOf(it.uuid))
            }
        }
    }
}
