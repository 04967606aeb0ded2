package com.solveren.datasync

import android.database.sqlite.SQLiteOpenHelper
import com.solveren.android.common.database.ISQLiteDatabase
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper
import com.solveren.common.utils.UuidUtils
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import com.solveren.system.ClearableUserData
import com.solveren.system.Clock
import java.time.ZonedDateTime
import java.util.UUID

/**
 * A table of the legacy SQLite database whose rows are synced. Local writes go through [store] and
 * [delete], which queue an operation in [DataSyncOperationRepo]; operations that come back from a
 * sync are applied with [executeSyncOperations], which queues nothing.
 */
abstract class SyncedTable<T> @JvmOverloads constructor(
    private val sqliteOpenHelper: SQLiteOpenHelper,
    private val dataSyncOperationRepo: DataSyncOperationRepo,
    @JvmField protected val clock: Clock,
    private val batchSyncOperations: Boolean = false,
) : ClearableUserData {

    private val openedDatabase: ISQLiteDatabase by lazy {
        SimpleAndroidSQLiteWrapper(sqliteOpenHelper.writableDatabase)
    }

    abstract val tableName: String

    abstract val dataSyncOperationClass: Class<out AbstractDataSyncOperation<T>>

    protected open fun getDatabase(): ISQLiteDatabase = openedDatabase

    protected abstract fun createDataSyncOperation(
        uuid: UUID,
        crudOperation: CrudOperation,
        timestamp: ZonedDateTime,
        payload: T?,
    ): AbstractDataSyncOperation<T>?

    /**
     * Writes the row without queueing an operation. isSync is true when the payload comes from a
     * sync rather than from a local change.
     */
    protected abstract fun storeInternal(payload: T, isSync: Boolean, vararg associatedUuidsAndParams: Any)

    @Synchronized
    protected open fun deleteInternal(uuid: UUID) {
        getDatabase().executeSql("DELETE FROM $tableName WHERE uuid = ?", arrayOf<Any>(UuidUtils.encodeToByteArray(uuid)))
    }

    @Synchronized
    protected open fun deleteInternal(uuids: Collection<UUID>) {
        uuids.forEach { deleteInternal(it) }
    }

    /** Stores the row, then queues an UPSERT operation for it. */
    open fun store(uuid: UUID, payload: T, vararg associatedUuidsAndParams: Any) {
        storeInternal(payload, false, *associatedUuidsAndParams)
        val operation = createDataSyncOperation(uuid, CrudOperation.UPSERT, clock.zonedDateTime, payload)
            ?: throw IllegalStateException("Creating an UPSERT operation should never return null")
        dataSyncOperationRepo.insertBlocking(operation)
    }

    /** Deletes the row and queues a DELETE operation for it, if the table makes one. */
    open fun delete(uuid: UUID) {
        val operation = createDataSyncOperation(uuid, CrudOperation.DELETE, clock.zonedDateTime, null)
        deleteInternal(uuid)
        operation?.let { dataSyncOperationRepo.insertBlocking(it) }
    }

    open fun delete(uuids: Collection<UUID>) {
        val now = clock.zonedDateTime
        val operations = uuids.mapNotNull { createDataSyncOperation(it, CrudOperation.DELETE, now, null) }
        deleteInternal(uuids)
        dataSyncOperationRepo.insertBlocking(operations)
    }

    /**
     * Applies operations received from a sync: upserts are stored, deletes remove the row. With
     * batching on, every thousand operations run in one transaction.
     */
    @Synchronized
    fun executeSyncOperations(operations: List<AbstractDataSyncOperation<T>>) {
        if (!batchSyncOperations) {
            apply(operations)
            return
        }
        val db = getDatabase()
        operations.chunked(SYNC_BATCH_SIZE).forEach { batch ->
            db.beginTransaction()
            try {
                apply(batch)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    private fun apply(operations: List<AbstractDataSyncOperation<T>>) {
        operations.forEach {
            when (it.crudOperation) {
                @Suppress("UNCHECKED_CAST")
                CrudOperation.UPSERT -> storeInternal(it.payload as T, true)
                CrudOperation.DELETE -> deleteInternal(it.uuid)
            }
        }
    }

    override suspend fun clear() {
        getDatabase().executeSql("DELETE FROM $tableName")
    }

    private companion object {
        const val SYNC_BATCH_SIZE = 1_000
    }
}
