package com.solveren.android.common.replication;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a table that supports synchronization via the data replication engine
 */
public abstract class ReplicatedTable {

	/**
	 * Executes insert/update operation in this table based on the provided data
	 */
	public abstract void executeInsertUpdateFromJsonObject(JSONObject jsonObjectFromServer, 
			UUID accountUuid);
	
	/**
	 * @return A JSONObject representing the row with the provided UUID. If not such object exists, 
	 * the method will return null.
	 */
	public abstract JSONObject uuidToJsonObject(UUID uuid) throws JSONException;
	
	/**
	 * @return the android table name
	 */
	public abstract String getTableName();

	/**
	 * @return the name to use when referencing this table in the data replication requests 
	 * and responses.
	 */
	public abstract String getReplicationRequestObjectName();
}
