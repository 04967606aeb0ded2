package com.solveren.android.datasync;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Base class for DB tables that can be synced using the DataSync feature.
 * <p>
 * <b>When creating subclasses of this class:</b>
 * <ul>
 * <li> In subclasses add public methods for storing data by uuid {@link #store(UUID, Object, Object...)} and
 *      deleting data by uuid {@link #delete(UUID)}
 * <li> Implement storeInternal(), which is used by executeSyncOperations() to store data <i>without</i>
 *      creating DataSyncOperations.
 * </ul>
 *
 * @param <TDataSyncDataType> The type used by the DataSyncOperations of this table
 */
public abstract class SyncedTable<TDataSyncDataType> {
    /**
     * Used only when batchSyncOperations is true. Per the method doc below, 2,500 operations would
     * run as three transactions of 1,000, 1,000 and 500.
     */
    private static final int SYNC_BATCH_SIZE = 1_000;

    @Nonnull
    protected final Context appContext;
    @Nonnull
    private final ISQLiteDatabase db;
    @Nonnull
    protected DataSyncOperationsQueueTable dataSyncOperationsQueueTable;

    /**
     * Stays false when the constructor taking sameOldDb is used, since that constructor never sets
     * it.
     */
    private boolean batchSyncOperations;   // If true, executes sync operations in batches, each in its own transaction

    /**
     * Creates a new SyncedTable object and attaches a new DataSyncOperationsQueueTable.
     *
     * @param context  The app's context
     * @param noomDatabase  The database helper whose writable database backs this table
     */
    protected SyncedTable(@Nonnull Context context, @Nonnull SQLiteOpenHelper noomDatabase) {
        this(context, noomDatabase, false);
    }

    /**
     * Creates a new SyncedTable object and attaches a new DataSyncOperationsQueueTable.
     *
     * @param context  The app's context
     * @param noomDatabase  The database helper whose writable database backs this table
     * @param batchSyncOperations   Whether to batch applying DataSyncOperations on this table.
     */
    protected SyncedTable(@Nonnull Context context, @Nonnull SQLiteOpenHelper noomDatabase, boolean batchSyncOperations) {
        // The writable database is opened once here, which may create or upgrade it, and the
        // wrapper keeps that instance for the table's lifetime.
        this(context, new SimpleAndroidSQLiteWrapper(noomDatabase.getWritableDatabase()), batchSyncOperations);
    }

    /**
     * Creates a new SyncedTable object on the given database wrapper and attaches a new DataSyncOperationsQueueTable.
     *
     * @param context The app's context
     * @param db The database wrapper backing this table
     * @param batchSyncOperations Whether to batch applying DataSyncOperations on this table.
     */
    protected SyncedTable(@Nonnull Context context, @Nonnull ISQLiteDatabase db, boolean batchSyncOperations) {
        this.appContext = context;
        this.db = db;

        // The queue table is built from the context alone; only the sameOldDb constructor hands it
        // a specific database.
        this.dataSyncOperationsQueueTable = new DataSyncOperationsQueueTable(context);

        this.batchSyncOperations = batchSyncOperations;
    }

    /**
     * Creates a new SyncedTable object whose DataSyncOperationsQueueTable uses the given database.
     *
     * @param context The app's context
     * @param db The database wrapper backing this table
     * @param sameOldDb The database wrapper backing the DataSyncOperationsQueueTable
     */
    protected SyncedTable(@Nonnull Context context, @Nonnull ISQLiteDatabase db, @Nonnull ISQLiteDatabase sameOldDb) {
        this.appContext = context;
        this.db = db;

        this.dataSyncOperationsQueueTable = new DataSyncOperationsQueueTable(context, sameOldDb);
    }

    /**
     * Deletes the object referenced by the provided uuid from the table and queues a DELETE DataSyncOperation for it.
     * Does not trigger a sync.
     *
     * @param uuid The uuid to delete
     */
    public void delete(@Nonnull final UUID uuid) {
        // One timestamp is taken before anything is deleted and becomes the operation's client
        // timestamp.
        ZonedDateTime cachedSQLFriendlyNow = ZonedDateTime.now();

        // Make the DataSyncOperation object, and delete the table entry that points to it
        DataSyncOperation opToDelete = createDataSyncOperation(
                uuid, CrudOperation.DELETE, cachedSQLFriendlyNow, null
        );

        // The row is deleted even when no operation was created; in that case nothing is queued
        // and the delete stays local.
        deleteInternal(uuid);

        if (opToDelete != null) {
            dataSyncOperationsQueueTable.insert(opToDelete);
        }
    }

    /**
     * Deletes the objects referenced by a collection of uuids from the table and queues DELETE DataSyncOperations for them.
     * Does not trigger a sync.
     *
     * @param uuids The uuids to delete
     */
    public void delete(@Nonnull final Collection<UUID> uuids) {
        // Every operation created by this call carries the same timestamp.
        ZonedDateTime cachedSQLFriendlyNow = ZonedDateTime.now();

        // Make the DataSyncOperation objects, and delete the table entries that point to them
        Collection<DataSyncOperation<TDataSyncDataType>> opsToDelete = new ArrayList<>();
        for (UUID uuid : uuids) {
            opsToDelete.add(createDataSyncOperation(
                uuid, CrudOperation.DELETE, cachedSQLFriendlyNow, null
            ));
        }

        // For an empty collection no SQL runs, but insert still receives the empty list.
        deleteInternal(uuids);

        dataSyncOperationsQueueTable.insert(opsToDelete);
    }

    /**
     * Deletes the <code>SyncedTable</code> object referenced by the provided <code>uuid</code>.
     * <p>
     * Does not create a <code>DataSyncOperation</code> object.
     *
     * @param uuid The uuid of the object to delete
     */
    protected synchronized void deleteInternal(@Nonnull final UUID uuid) {
        // The uuid is spliced into the SQL as a literal, so encodeToSqliteString must return
        // something SQLite parses as a complete value.
        String sql = "DELETE FROM " + getTableName() + "\n" +
                "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
        getDatabase().executeSql(sql);
    }

    /**
     * Deletes the <code>SyncedTable</code> object or objects referenced by the provided <code>uuid</code>s.
     * <p>
     * Does not create <code>DataSyncOperation</code> objects.
     *
     * @param uuids The uuids of the objects to delete
     */
    protected synchronized void deleteInternal(@Nonnull final Collection<UUID> uuids) {
        // An empty collection issues no statement at all.
        if (uuids.isEmpty()) {
            return;
        }

        Collection<String> quotedUuid = new ArrayList<>(uuids.size());
        for (UUID uuid : uuids) {
            quotedUuid.add(UuidUtils.encodeToSqliteString(uuid));
        }

        // Two uuids give "WHERE uuid IN (x, y);", where x and y are the encoded literals.
        String sql = "DELETE FROM " + getTableName() + "\n" +
            "WHERE uuid IN (" + TextUtils.join(", ", quotedUuid) + ");";
        getDatabase().executeSql(sql);
    }

    /**
     * Creates a DataSyncOperation object for the database entry pointed to by the provided arguments.
     *
     * @param objectUuid        The uuid of the table entry for which the DataSyncOperation is made
     * @param operation         The type of CRUD operation to be made
     * @param timestamp The clientTimestamp of the operation to be made
     * @param payload           The payload object to use in the operation (null for deletes)
     * @return A new DataSyncOperation object, pointing to the provided uuid
     */
    @Nullable
    protected abstract DataSyncOperation createDataSyncOperation(
            @Nonnull final UUID objectUuid,
            @Nonnull final CrudOperation operation,
            @Nonnull final ZonedDateTime timestamp,
            @Nullable final TDataSyncDataType payload
    );

    @Nonnull
    protected ISQLiteDatabase getDatabase() {
        return db;
    }

    /**
     * Stores the payload in the table without creating a DataSyncOperation.
     * Do not use from client code or expose publicly!
     * <p>
     * Used by {@link #store(UUID, Object, Object...)} and {@link #executeSyncOperations(List)}.
     */
    protected abstract void storeInternal(
            @Nonnull final TDataSyncDataType payload,
            final boolean clientTimestamped, @Nonnull final Object... associatedUuidsAndParams
    );

    /**
     * Stores the provided object in the database and creates a DataSyncOperation object to sync the change.
     *
     * @param uuid The uuid of the DataSyncOperation to create
     * @param payload The object to store
     * @param associatedUuidsAndParams Additional arguments passed on to storeInternal
     */
    public void store(
            @Nonnull final UUID uuid,
            @Nonnull final TDataSyncDataType payload,
            @Nonnull final Object... associatedUuidsAndParams
    ) {
        // The row is written before the operation is created. Passing false marks this as a local
        // write; operations applied from sync pass true.
        storeInternal(payload, false, associatedUuidsAndParams);

        DataSyncOperation op = createDataSyncOperation(uuid, CrudOperation.UPSERT, ZonedDateTime.now(), payload);
        // By this point the row is already stored, so throwing leaves it in the table with no
        // queued operation.
        if (op == null) {
            throw new RuntimeException("Creating UPSERT DataSyncOperation should never return null.");
        }
        dataSyncOperationsQueueTable.insert(op);
    }

    /**
     * Executes the provided sync operations on the local database: upserts are stored and
     * everything else is deleted by uuid.
     *
     * @param dataSyncOperations The operations to execute
     */
    synchronized void executeSyncOperations(@Nonnull List<DataSyncOperation<TDataSyncDataType>> dataSyncOperations) {
        // Synchronized on the table instance. deleteInternal locks the same monitor, which is
        // allowed because Java locks are reentrant.
        if (batchSyncOperations) {
            executeSyncOperationsInBatches(dataSyncOperations);
        } else {
            // No transaction is opened on this path.
            executeSyncOperationsInternal(dataSyncOperations);
        }
    }

    /**
     * Executes DS Ops in batches of SYNC_BATCH_SIZE, each in its own transaction.
     *
     * @param dataOperations The sync ops to execute
     */
    private void executeSyncOperationsInBatches(@Nonnull List<DataSyncOperation<TDataSyncDataType>> dataOperations) {
        List<List<DataSyncOperation<TDataSyncDataType>>> batches = CollectionUtils.listToBatches(
                dataOperations, SYNC_BATCH_SIZE
        );

        ISQLiteDatabase db = getDatabase();
        for (List<DataSyncOperation<TDataSyncDataType>> batch : batches) {
            // finally guarantees endTransaction after every beginTransaction. If a batch throws,
            // setTransactionSuccessful is skipped for it, the exception leaves the loop, and later
            // batches do not run; earlier batches have already ended as successful.
            db.beginTransaction();
            try {
                executeSyncOperationsInternal(batch);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private void executeSyncOperationsInternal(
            @Nonnull List<DataSyncOperation<TDataSyncDataType>> dataOperations
    ) {
        for (DataSyncOperation<TDataSyncDataType> dataSyncOp : dataOperations) {
            if (dataSyncOp.getCrudOperation() == com.solveren.datasync.model.CrudOperation.UPSERT) {
                // Sync upserts carry no associated uuids or params, so storeInternal must cope
                // with an empty varargs array.
                storeInternal(dataSyncOp.getPayload(), true);
            } else {
                // Every operation that is not UPSERT is treated as a delete by uuid.
                deleteInternal(dataSyncOp.getUuid());
            }
        }
    }

    /**
     * Gets the class of DataSyncOperation for the table.
     *
     * @return The class of DataSyncOperation for the table.
     */
    @Nonnull
    protected abstract Class<? extends DataSyncOperation> getDataSyncOperationClass();

    /**
     * Gets the table name.
     * @return The table name.
     */
    @Nonnull
    public abstract String getTableName();
}
