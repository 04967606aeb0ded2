/*
 * Consumes a server download one line at a time. The first line is a JSON header with the
 * operation count and the server generation. Each later line is one operation, routed to the first
 * replicator whose JSON field name it contains. The replicators batch these operations and flush
 * them when all lines have arrived. Only then is the last server generation advanced, and only if
 * the line count matched the header and neither the header nor any line failed to parse.
 */
package com.lorbebex.common.sql.replication;

import android.content.Context;

import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplicationResponseHandler implements FileDownloadUtils.LineByLineDownloadListener
{
    /**
     * Sentinel stored in lastDownloadedGeneration that stops the server generation from being
     * advanced.
     */
    public static final int DOWNLOAD_REPLY_ERROR = -1;

    private int numberOfOperations;
    private int lastDownloadedGeneration;
    private final Context context;
    private boolean responseContainsFoodEntries;
    private final ReplicationSettings replicationSettings;
    private final SingleTableReplicator[] singleTableReplicators;

    public ReplicationResponseHandler(Context context, ReplicationSettings replicationSettings, SingleTableReplicator[] singleTableReplicators)
    {
        this.context = context;
        this.replicationSettings = replicationSettings;
        this.singleTableReplicators = singleTableReplicators;
    }

    @Override
    public void onLineReceived(int numLines, String jsonLine)
    {
        // A count of zero marks the header, whose values onAllLinesReceived later compares
        // against.
        if (numLines == 0)
        {
            processHeader(jsonLine);
        }
        else
        {
            processLine(jsonLine);
        }
    }

    @Override
    public void onAllLinesReceived(int totalLines)
    {
        for (SingleTableReplicator tableReplicator : singleTableReplicators)
        {
            // Flushes operations still held in each replicator's batch before the generation is
            // recorded.
            tableReplicator.executeRemainingBatchedOperations(replicationSettings.getReplicationGeneration());
        }

        // A header announcing 40 operations needs 41 lines in total, the extra line being the
        // header itself.
        if ((numberOfOperations == (totalLines - 1)) && // all lines were received
           (lastDownloadedGeneration != DOWNLOAD_REPLY_ERROR)) // header indicated a good download
        {
            replicationSettings.setLastServerGeneration(lastDownloadedGeneration);
        }

        if (responseContainsFoodEntries)
        {
            // Runs once per download, after all lines, however many food entry operations arrived.
            RecentlyLoggedFoodCache.clearAndEnsureCacheIsInitialized(context);
        }
    }

    private void processHeader(String jsonLine)
    {
        try
        {
            JSONObject receivedHeader = new JSONObject(jsonLine);
            numberOfOperations = receivedHeader.getInt("numberOfOperations");
            lastDownloadedGeneration = receivedHeader.getInt("lastDownloadedGeneration");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            lastDownloadedGeneration = DOWNLOAD_REPLY_ERROR;
        }
    }

    private void processLine(String jsonLine)
    {
        JSONObject op;
        try
        {
            op = new JSONObject(jsonLine);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A malformed line is logged and skipped, and the server generation is not advanced.
            lastDownloadedGeneration = DOWNLOAD_REPLY_ERROR;
            return;
        }

        SingleTableReplicator tableReplicator = findMatchingReplicator(op);
        if (tableReplicator != null)
        {
            tableReplicator.batchExecuteOperationsFromJson(op, replicationSettings.getReplicationGeneration());

            if (tableReplicator.getTableName().equals("FoodEntries"))
            {
                responseContainsFoodEntries = true;
            }
        }
    }

    private SingleTableReplicator findMatchingReplicator(JSONObject op)
    {
        SingleTableReplicator matchingReplicator = null;
        for (SingleTableReplicator tableReplicator : singleTableReplicators)
        {
            // The first replicator in array order whose field name is a key wins, so array order
            // decides when an operation carries several names.
            if (op.has(tableReplicator.getJsonFieldName()))
            {
                matchingReplicator = tableReplicator;
                break;
            }
        }
        // An unmatched operation triggers the debug assertion and is then skipped by processLine.
        if (matchingReplicator == null)
        {
            DebugUtils.assertError();
        }
        return matchingReplicator;
    }
}
