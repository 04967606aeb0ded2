/*
 * Tracks and applies replicated changes for one table, using a shared ItemUploadStatus table that
 * records, per uuid, the generation last uploaded. For outgoing changes, a union query compares
 * the table's generationUpdated with the status row to yield insert, update and delete operations.
 * After a successful upload, the status rows are inserted, updated or removed to match. For
 * incoming changes, downloaded JSON operations are buffered and applied in batches inside one
 * transaction, and each applied operation also has its status row written. The table's JSON form
 * and its insert/update logic come from the ReplicatedTable source.
 */
package com.lorbebex.common.sql.replication;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorbebex.common.sql.UuidUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleTableReplicator {
    /**
     * Number of downloaded operations buffered before they are applied together in one
     * transaction.
     */
    private static final int CACHE_SIZE = 100;
    // Rows changed since their last upload, plus tracked rows that no longer exist in the table.
    private static final String GET_REPLICATION_OPERATIONS_QUERY =
            "SELECT %1$s.uuid, generationUpdated, generationUploaded FROM %1$s " +
                    "LEFT JOIN ItemUploadStatus ius ON %1$s.uuid = ius.uuid " +
                    "WHERE generationUploaded < generationUpdated " +
                    "OR generationUploaded IS NULL " +
                    "UNION ALL " +
                    "SELECT ius.uuid, generationUpdated, generationUploaded FROM ItemUploadStatus ius " +
                    "LEFT JOIN %1$s ON %1$s.uuid = ius.uuid " +
                    "WHERE generationUpdated IS NULL " +
                    "AND objectType = ?";

    /**
     * Bound to the status table's objectType column, which tells tables apart when looking for
     * deleted rows.
     */
    int objectTypeId;
    ReplicatedTable replicationSource;
    /**
     * Buffer of downloaded operations not yet applied; it is emptied after each flush.
     */
    LinkedList<JSONObject> cachedOperations = new LinkedList<>();
    private SQLiteOpenHelper dbHelper;

    public SingleTableReplicator(int objectTypeId, ReplicatedTable replicationSource,
                                 SQLiteOpenHelper dbHelper) {
        this.objectTypeId = objectTypeId;
        this.dbHelper = dbHelper;
        this.replicationSource = replicationSource;
    }

    public String getTableName() {
        return replicationSource.getTableName();
    }

    /**
     * Columns are read in query order (uuid, generationUpdated, generationUploaded); for example,
     * (u, 5, 3) gives UPDATE, (u, 5, null) gives INSERT and (u, null, 4) gives DELETE, and the
     * uuid is decoded from its stored blob.
     */
    private static ReplicationUtils.ReplicationOperation operationFromRow(Cursor cursor) {
        ReplicationUtils.OperationType operationType = ReplicationUtils.OperationType.UPDATE;

        // No generationUpdated: row was deleted; no generationUploaded: row was never uploaded.
        if (cursor.isNull(1)) {
            operationType = ReplicationUtils.OperationType.DELETE;
        } else if (cursor.isNull(2)) {
            operationType = ReplicationUtils.OperationType.INSERT;
        }

        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(0));
        return new ReplicationUtils.ReplicationOperation(uuid, operationType);
    }

    public List<ReplicationUtils.ReplicationOperation> getUuidsToReplicate() {
        List<ReplicationUtils.ReplicationOperation> result = new ArrayList<>();

        // The table name is formatted into every %1$s place, while the object type id is the one
        // bound parameter and filters only the deleted-row half of the union.
        String sqlQuery = String.format(GET_REPLICATION_OPERATIONS_QUERY, replicationSource.getTableName());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery,
                new String[]{Integer.toString(objectTypeId)});

        while (cursor.moveToNext()) {
            ReplicationUtils.ReplicationOperation replicationOperation = operationFromRow(cursor);
            result.add(replicationOperation);
        }
        cursor.close();

        return result;
    }

    /**
     * Wraps the status changes in one transaction; when called from executeOperationsFromJson, it
     * nests inside that outer transaction.
     */
    public void updateAllItemUploadStatus(List<ReplicationUtils.ReplicationOperation> replicatedUuids,
                                          int generationUploaded) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        updateItemUploadStatus(generationUploaded, replicatedUuids);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    private void updateItemUploadStatus(int generationUploaded, List<ReplicationUtils.ReplicationOperation> ops) {
        // An empty list touches no tables.
        if (!ops.isEmpty()) {
            List<UUID> toDelete = new ArrayList<>();
            List<UUID> toInsertOrUpdate = new ArrayList<>();
            for (ReplicationUtils.ReplicationOperation op : ops) {
                switch (op.operationType) {
                    case DELETE:
                        toDelete.add(op.uuid);
                        break;

                    case INSERT:
                    case UPDATE:
                        toInsertOrUpdate.add(op.uuid);
                        break;
                }
            }

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Status rows of deleted items are removed, so the second half of the query stops
            // reporting them.
            ItemUploadStatusTable.deleteByUuids(db, toDelete);
            Set<UUID> existing = ItemUploadStatusTable.getExistingUuids(db, toInsertOrUpdate);

            // Insert status rows for new uuids; the remaining ones are updated in bulk below.
            for (Iterator<UUID> insertOrUpdateIterator = toInsertOrUpdate.iterator(); insertOrUpdateIterator.hasNext();) {
                UUID rowUuid = insertOrUpdateIterator.next();
                if (!existing.contains(rowUuid)) {
                    insertOrUpdateIterator.remove();
                    ItemUploadStatusTable.insertStatus(db, rowUuid, generationUploaded, objectTypeId);
                }
            }

            // At this point only uuids that already had a status row remain in the list.
            ItemUploadStatusTable.updateStatus(db, toInsertOrUpdate, generationUploaded);
        }
    }

    public String getJsonFieldName() {
        return replicationSource.getReplicationRequestObjectName();
    }

    /**
     * Buffers one downloaded operation and flushes at CACHE_SIZE; with 250 operations, batches of
     * 100 run after the 100th and 200th, and the last 50 wait for
     * executeRemainingBatchedOperations, which the caller must invoke.
     */
    public void batchExecuteOperationsFromJson(JSONObject op, int currentClientGeneration) {
        cachedOperations.add(op);
        if (cachedOperations.size() >= CACHE_SIZE) {
            executeOperationsFromJson(cachedOperations, currentClientGeneration);
            cachedOperations.clear();
        }
    }

    public void executeRemainingBatchedOperations(int currentClientGeneration) {
        if (cachedOperations.size() > 0) {
            executeOperationsFromJson(cachedOperations, currentClientGeneration);
            cachedOperations.clear();
        }
    }

    public void executeOperationsFromJson(List<JSONObject> ops,
                                          int currentClientGeneration) {
        dbHelper.getReadableDatabase().beginTransaction();
        try {

        List<ReplicationUtils.ReplicationOperation> executedOperations = new ArrayList<>();
        for (JSONObject op : ops) {
            ReplicationUtils.ReplicationOperation repOp = getReplicationOperationFromJson(op);
            if (repOp != null) {
                // Deleting the local row and then its status row keeps this deletion from being
                // reported back to the server as a local delete.
                if (repOp.operationType == ReplicationUtils.OperationType.DELETE) {
                    executeSimpleDelete(repOp);
                } else {
                    try {
                        replicationSource.executeInsertUpdateFromJsonObject(
                                op.getJSONObject(replicationSource.getReplicationRequestObjectName()),
                                repOp.uuid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing object body skips the operation, so no status is recorded for
                        // it; a missing op or uuid instead throws from
                        // getReplicationOperationFromJson and rolls the whole batch back.
                        continue;
                    }
                }
                executedOperations.add(repOp);
            }
        }

        // Applied items are stamped one below the current generation; with current generation 7
        // they are recorded as uploaded at 6.
        int previousClientGeneration = currentClientGeneration - 1;
        updateAllItemUploadStatus(executedOperations, previousClientGeneration);
        dbHelper.getReadableDatabase().setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, ending here rolls back every change in
            // the batch.
            dbHelper.getReadableDatabase().endTransaction();
        }
    }

    private void executeSimpleDelete(ReplicationUtils.ReplicationOperation repOp) {
        // The uuid is bound as a blob, matching how operationFromRow reads it back.
        byte[] uuidBytes = UuidUtils.encodeToByteArray(repOp.uuid);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteFromTable = String.format("DELETE FROM %1$s WHERE uuid = ?",
                replicationSource.getTableName());
        db.execSQL(deleteFromTable, new Object[] {uuidBytes});
    }

    /**
     * Expects {"op": "INSERT", <field name>: {"uuid": "..."}}; a missing key becomes a
     * RuntimeException, while an unknown op name or a malformed uuid throws
     * IllegalArgumentException.
     */
    private ReplicationUtils.ReplicationOperation getReplicationOperationFromJson(JSONObject op) {
        ReplicationUtils.OperationType opType;
        UUID uuid;
        try {
            opType = ReplicationUtils.OperationType.valueOf(op.getString("op"));
            uuid = UUID.fromString(op.getJSONObject(replicationSource.getReplicationRequestObjectName())
                    .getString("uuid"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return new ReplicationUtils.ReplicationOperation(uuid, opType);
    }
}
