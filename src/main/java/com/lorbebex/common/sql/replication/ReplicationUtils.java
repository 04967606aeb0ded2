package com.lorbebex.common.sql.replication;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.sql.UuidUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplicationUtils
{
    /**
     * Fills in the fields that are required for a row to support replication (id, uuid, and generationUpdated)
     * based on the existing column values and information that every row should have (the required arguments).
     * @param columnValues the column values with the existing row contents.
     * @param replicationGeneration the replication generation to be used.
     * @param uuid the UUID to be set on the row.
     * @param readableDatabase the readable database containing the replication table.
     * @param replicationTable the replication table.
     */
    public static void fillReplicationColumnValues(ContentValues columnValues,
        int replicationGeneration, UUID uuid, SQLiteDatabase readableDatabase, String replicationTable,
        boolean isUpdateFromServer)
    {
        // A new row gets a random uuid and skips the id lookup, since no row can hold it yet.
        if(uuid == null)
        {
            uuid = UUID.randomUUID();
            DebugUtils.debugVLog(Log.DEBUG, "fillReplicationColumn", "randomUUID()");
        }
        else
        {
            //only check for the id row if the row was passed in (on an update)
            Cursor q = readableDatabase.rawQuery("SELECT id FROM " + replicationTable
                + " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid), null);

            // When a row already has this uuid, its id is copied in so the write targets that row.
            // With no match, id is left unset.
            if (q.moveToNext())
            {
                columnValues.put("id", q.getInt(0));
            }

            q.close();
        }

        columnValues.put("uuid", UuidUtils.encodeToByteArray(uuid));

        // Server updates are stored one generation back. Example: generation 7 stores 6 for a
        // server update and 7 for a local change.
        int generationToStore = isUpdateFromServer ? replicationGeneration - 1 : replicationGeneration;

        columnValues.put("generationUpdated", generationToStore);
    }

    public static void debugLogAllOperations(List<ReplicationOperation> replicatedUuids)
    {
        Log.i("Replicator", "Log starts");

        for(ReplicationOperation op : replicatedUuids)
        {
            Log.i("Replicator", op.operationType.toString() + " " + UuidUtils.encodeToHexString(op.uuid));
        }

        Log.i("Replicator", "Log ends");
    }

    /**
     * True only when the response parses and numOperationsReceived equals numberOfOperations. A
     * null or malformed response gives false.
     */
    public static boolean wasUploadSuccessful(String responseJson, int numberOfOperations)
    {
        boolean wasSuccessful = false;

        if (responseJson != null)
        {
            try
            {
                JSONObject response = new JSONObject(responseJson);
                int numReceived = response.getInt("numOperationsReceived");
                wasSuccessful = numReceived == numberOfOperations;
            }
            catch (JSONException e)
            {
                // leave false
            }
        }

        return wasSuccessful;
    }

    public static class ReplicationOperation
    {
        public UUID uuid;
        public OperationType operationType;

        public ReplicationOperation(UUID replicationUuid, OperationType operation)
        {
            uuid = replicationUuid;
            operationType = operation;
        }
    }

    public enum OperationType { INSERT, DELETE, UPDATE }
}
