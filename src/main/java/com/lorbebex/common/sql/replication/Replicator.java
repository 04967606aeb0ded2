/*
 * Coordinates two-way sync between the local tables and a server for a fixed list of per-table
 * replicators. An upload first collects pending operations from each table into a shared map. It
 * then serializes them into one JSON request with the access code, time zone and caller
 * parameters, and sends it or uses a canned reply. On a confirmed reply it marks those same
 * collected operations as uploaded, using the generation read before it was incremented. A
 * download sends the last server generation and streams the reply into a response handler that
 * applies it through the same replicators.
 */
package com.lorbebex.common.sql.replication;

import android.content.Context;
import android.util.Log;

import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Replicator {

    /**
     * The array order sets the order in which tables' operations appear in the upload request and
     * the order in which tables are visited when marking uploads.
     */
    private SingleTableReplicator[] singleTableReplicators;
    protected final Context context;
    private final ReplicationSettings replicationSettings;
    /**
     * Filled by generateReplicationOperations and read back by getAllReplicationObjects and
     * updateItemUploadStatus, so the rows marked as uploaded are the ones collected for the
     * request; keys compare by instance identity, not equals.
     */
    private Map<SingleTableReplicator, List<ReplicationUtils.ReplicationOperation>> allReplicationOperations = new IdentityHashMap<>();
    /**
     * When non-null, uploadToServer takes this text as the server reply and makes no network
     * request.
     */
    private String fakeServerUploadReply;

    public Replicator(Context context,
                      SingleTableReplicator[] replicatedObjectTypes,
                      ReplicationSettings replicationSettings) {
        this.context = context;
        this.singleTableReplicators = replicatedObjectTypes;
        this.replicationSettings = replicationSettings;
    }

    public void uploadToServer(String accessCode, String uploadUrl, Map<String, Object> extraParameters) {
        // The generation is read before it is incremented, and it advances even when nothing is
        // pending; the old value is what gets stamped on uploaded items after success.
        int previousGeneration = replicationSettings.getReplicationGeneration();
        replicationSettings.incrementReplicationGeneration();
        if (generateReplicationOperations() != 0) {
            JSONObject requestJsonObject;
            int numOperations;
            String requestJsonString;
            try {
                requestJsonObject = getAllReplicationObjects(accessCode);
                // Counted from the built array rather than from generateReplicationOperations,
                // because entries whose row yields no JSON are skipped; for example, 5 collected
                // with 1 missing row sends and expects 4.
                numOperations = requestJsonObject.getJSONArray("operations").length();
                // Extra parameters are added after the standard keys, so one named accessCode or
                // timeZoneId replaces the standard value.
                for(Map.Entry<String, Object> parameter: extraParameters.entrySet()) {
                    requestJsonObject.put(parameter.getKey(), parameter.getValue());
                }
                requestJsonString = requestJsonObject.toString(0);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            String jsonResponse;
            if(fakeServerUploadReply != null) {
                jsonResponse = fakeServerUploadReply;
            } else {
                jsonResponse = FileDownloadUtils.executeJsonRequest(uploadUrl, requestJsonString);
            }
            // Upload status is recorded only when the reply confirms the expected operation count;
            // on failure nothing is marked, so the same rows are collected again on the next call.
            if (ReplicationUtils.wasUploadSuccessful(jsonResponse, numOperations)) {
                updateItemUploadStatus(previousGeneration);
            } else {
                DebugUtils.debugVLog(Log.DEBUG, "ReplicationError", "URL=[" + uploadUrl + "]");
                DebugUtils.debugVLog(Log.DEBUG, "ReplicationError", "Uploaded=[" + requestJsonString + "]");
                DebugUtils.debugVLog(Log.DEBUG, "ReplicationError", "Resp.=[" + jsonResponse + "]");
            }
        }
    }

    public void downloadFromServer(String accessCode, String downloadUrl, Map<String, Object> extraParameters) {
        JSONObject syncRequestJson = new JSONObject();
        try {
            syncRequestJson.put("accessCode", accessCode);
            syncRequestJson.put("lastDownloadedGeneration", replicationSettings.getLastServerGeneration());
            appendTimeZoneId(syncRequestJson);
            for(Map.Entry<String, Object> parameter: extraParameters.entrySet()) {
                syncRequestJson.put(parameter.getKey(), parameter.getValue());
            }
        } catch (JSONException e) {
            // A JSON failure here is only logged; the request is still sent with whatever keys
            // were added before it.
            e.printStackTrace();
        }

        // The reply is streamed line by line into a new handler that applies changes through the
        // same table replicators and settings.
        FileDownloadUtils.executeJsonRequestAndProcessLineByLine(downloadUrl,
                syncRequestJson.toString(),
                new ReplicationResponseHandler(context, replicationSettings, singleTableReplicators));
    }

    /**
     * Only the upload reply is stored; when non-null, uploadToServer uses it instead of contacting
     * the server.
     */
    public void debugSetFakeServerBackendResponses(String fakeServerDownloadReply,
                                                   String fakeServerUploadReply) {
        this.fakeServerUploadReply = fakeServerUploadReply;
    }

    /**
     * Queries every table, replaces its entry in allReplicationOperations and returns the total;
     * this must run before getAllReplicationObjects or updateItemUploadStatus, which read those
     * lists.
     */
    public int generateReplicationOperations() {
        int opCount = 0;
        for (SingleTableReplicator singleTable : singleTableReplicators) {
            List<ReplicationUtils.ReplicationOperation> replicationOperations = singleTable.getUuidsToReplicate();
            opCount += replicationOperations.size();
            allReplicationOperations.put(singleTable, replicationOperations);
        }
        return opCount;
    }

    /**
     * Appends one wrapper per operation, shaped as {"op": type, <table field name>: object}; a
     * delete sends an object holding only the uuid, while an insert or update whose row yields no
     * JSON is left out.
     */
    private void getObjectsToSyncToServer(JSONArray resultArray,
                                          SingleTableReplicator replicatedObjectType,
                                          List<ReplicationUtils.ReplicationOperation> replicationOperations)
            throws JSONException {
        for (ReplicationUtils.ReplicationOperation op : replicationOperations) {
            JSONObject jsonObject;
            if (op.operationType == ReplicationUtils.OperationType.DELETE) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = replicatedObjectType.replicationSource.uuidToJsonObject(op.uuid);
                if (jsonObject == null) {
                    continue;
                }
            }

            jsonObject.put("uuid", op.uuid);
            JSONObject wrapper = new JSONObject();
            wrapper.put("op", op.operationType);
            wrapper.put(replicatedObjectType.getJsonFieldName(), jsonObject);
            resultArray.put(wrapper);
        }
    }

    public JSONObject getAllReplicationObjects(String accessCode)
            throws JSONException {
        JSONArray operations = new JSONArray();
        for (SingleTableReplicator singleTable : singleTableReplicators) {
            List<ReplicationUtils.ReplicationOperation> replicationOperations = allReplicationOperations.get(singleTable);
            getObjectsToSyncToServer(operations, singleTable, replicationOperations);
        }

        // The request holds every table's operations in one array, followed by the access code and
        // time zone.
        JSONObject replicationOperation = new JSONObject();
        replicationOperation.put("operations", operations);
        replicationOperation.put("accessCode", accessCode);
        appendTimeZoneId(replicationOperation);
        return replicationOperation;
    }

    /**
     * Adds the device's default time zone ID, such as Europe/Berlin; both upload and download
     * requests carry it.
     */
    public static void appendTimeZoneId(JSONObject jsonObject) throws JSONException {
        jsonObject.put("timeZoneId", TimeZone.getDefault().getID());
    }

    /**
     * Passes each table the same operation lists used for the request, stamping them with
     * previousGeneration.
     */
    public void updateItemUploadStatus(int previousGeneration) {
        for (SingleTableReplicator singleTable : singleTableReplicators) {
            List<ReplicationUtils.ReplicationOperation> replicationOperations = allReplicationOperations.get(singleTable);
            singleTable.updateAllItemUploadStatus(replicationOperations, previousGeneration);
        }
    }
}
