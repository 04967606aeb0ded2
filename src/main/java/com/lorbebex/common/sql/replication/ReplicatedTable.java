package com.lorbebex.common.sql.replication;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for a table mirrored with the server. Subclasses supply the table name, the JSON field
 * name, how downloaded operations are applied, and how a row is turned into JSON.
 */
public abstract class ReplicatedTable
{
    /**
     * Name of the SQLite table this replicator works on.
     */
    public abstract String getTableName();

    /**
     * Returns the name of the field that should be used to represent the object in the JSON sent to or received from the server.
     *
     * @return Name of identifier on the server for the type of object this updater handles.
     */
    public abstract String getReplicationRequestObjectName();

    /**
     * Called before data downloaded from server should be executed in the database.
     * This implementation is a no op, subclasses must override it to implement custom setup
     * logic, such as determining primary keys before replication operations are executed
     */
    public void prepareForDownloadedOperations()
    {
        // no op, subclasses override to implement custom behavior
    }

    /**
     * Execute the operations represented by the given json object (sent by the server).
     * @param operationJson json object containing all replication operations.
     * @param replicationGeneration the replication generation for the operations in operationsJson
     */
    public abstract void executeInsertUpdateFromJsonObject(JSONObject operationJson, UUID replicationGeneration);


    /**
     * Method to produce JSON from a PK.
     */
    public abstract JSONObject uuidToJsonObject(UUID pK) throws JSONException;
}
