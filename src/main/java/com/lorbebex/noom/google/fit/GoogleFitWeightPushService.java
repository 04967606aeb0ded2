/*
 * Mirrors the app's weigh-ins into Google Fit's history on a background worker. Callers use the
 * static insertWeight, insertWeights or deleteWeight helpers, which pack an operation code and its
 * data into an Intent. IntentService then runs onHandleIntent for each Intent in turn on its
 * worker thread, where every Fit call blocks for up to getTimeoutMillis. Work is done only while
 * GoogleFitManager reports a connection; otherwise the Intent is dropped. After a successful
 * delete, the service reads the rest of that day from Fit and asks GoogleFitManager to sync when
 * the newest remaining weight came from another package.
 */
package com.lorbebex.noom.google.fit;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.solveren.common.android.google.fit.GoogleFitWeight;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class GoogleFitWeightPushService extends IntentService {
    private static final String EXTRA_OPERATION = "EXTRA_OPERATION";
    private static final String EXTRA_TIMESTAMPS = "EXTRA_TIMESTAMPS";
    private static final String EXTRA_WEIGHTS = "EXTRA_WEIGHTS";
    private static final String EXTRA_TIMESTAMP = "EXTRA_TIMESTAMP";
    /**
     * Operation codes stored under EXTRA_OPERATION; pushNoomWeighInsIntoGoogleFit does nothing for
     * any other value, including the -1 default when the extra is missing.
     */
    private static final int OPERATION_INSERT = 0;
    private static final int OPERATION_DELETE = 1;

    public GoogleFitWeightPushService() {
        super(GoogleFitWeightPushService.class.getSimpleName());
    }

    public static void insertWeight(final Context context, final long timestamp, final float weight) {
        insertWeights(context, new long[] {timestamp}, new float[] {weight});
    }

    /**
     * Timestamps are epoch milliseconds, and weights must have at least as many entries as
     * timestamps because each index pairs one timestamp with one weight.
     */
    public static void insertWeights(Context context, long[] timestamps, float[] weights) {
        Intent intent = new Intent(context, GoogleFitWeightPushService.class)
                .putExtra(EXTRA_OPERATION, OPERATION_INSERT)
                .putExtra(EXTRA_TIMESTAMPS, timestamps)
                .putExtra(EXTRA_WEIGHTS, weights);
        context.startService(intent);
    }

    public static void deleteWeight(Context context, long timestamp) {
        Intent intent = new Intent(context, GoogleFitWeightPushService.class)
                .putExtra(EXTRA_OPERATION, OPERATION_DELETE)
                .putExtra(EXTRA_TIMESTAMP, timestamp);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {

        GoogleFitManager googleFitManager = GoogleFitManager.getInstance(this);
        // Without a connected client the request is silently discarded, not queued for later.
        if (googleFitManager.isConnected()) {
            GoogleApiClient fitGoogleApiClient = googleFitManager.googleApiClient;
            try {
                pushNoomWeighInsIntoGoogleFit(fitGoogleApiClient, intent);
            } catch (Exception e) {
                // Any exception from the Fit calls is logged and swallowed so it does not escape
                // onHandleIntent.
                CrashLogger.logException(e);
            }
        }
    }

    private void pushNoomWeighInsIntoGoogleFit(final GoogleApiClient fitGoogleApiClient, final Intent intent) {
        int operation = intent.getIntExtra(EXTRA_OPERATION, -1);
        switch (operation) {
            case OPERATION_INSERT:
                insertWeights(fitGoogleApiClient, intent.getLongArrayExtra(EXTRA_TIMESTAMPS), intent.getFloatArrayExtra(EXTRA_WEIGHTS));
                break;
            case OPERATION_DELETE:
                // A missing timestamp defaults to 0, the epoch.
                deleteWeightSyncIfNecessary(fitGoogleApiClient, intent.getLongExtra(EXTRA_TIMESTAMP, 0));
                break;
        }
    }

    private String getDataSourceName() {
        return getString(R.string.app_name_noom);
    }

    private void insertWeights(GoogleApiClient fitGoogleApiClient, long[] timestamps, float[] weights) {
        // Points are written under a raw weight source tied to this app's package and named by its
        // app name string; that package is what deleteWeightSyncIfNecessary later compares
        // against.
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(this)
                .setStreamName(getDataSourceName())
                .setDataType(DataType.TYPE_WEIGHT)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        for (int i=0; i<timestamps.length; i++) {
            dataSet.add(dataSet.createDataPoint()
                    .setTimestamp(timestamps[i], TimeUnit.MILLISECONDS)
                    .setFloatValues(weights[i]));
        }

        PendingResult<Status> result = Fitness.HistoryApi.insertData(fitGoogleApiClient, dataSet);
        Status status = result.await(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        // A failed or timed-out insert is only logged; the weigh-ins are not retried.
        if(!status.isSuccess()) {
            DebugUtils.debugLog("GoogleFitWeightPushService", "Failed to push weigh-ins onto Google Fit");
        }
    }

    private void deleteWeightSyncIfNecessary(GoogleApiClient fitGoogleApiClient, long timestamp) {
        if (!deleteWeight(fitGoogleApiClient, timestamp)) {
            DebugUtils.debugLog("GoogleFitWeightPushService", "Failed to push weigh-in delete onto Google Fit");
        } else {
            // check what's left for that day after the delete
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            DateUtils.setToBeginningOfDay(calendar);
            long startTimeMillis = calendar.getTimeInMillis();
            // Example: a deletion at 14:30 gives a window from the beginning of that day, as set
            // by DateUtils, through 24 hours later.
            long endTimeMillis = startTimeMillis + TimeUtils.ONE_DAY_IN_MILLISECS;

            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .read(DataType.TYPE_WEIGHT)
                    .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                    .build();
            PendingResult<DataReadResult> pendingResult = Fitness.HistoryApi.readData(fitGoogleApiClient, readRequest);
            DataReadResult result = pendingResult.await(getTimeoutMillis(), TimeUnit.MILLISECONDS);
            DataPoint latestDataPoint = null;
            // determine latest data point
            for (DataSet dataSet : result.getDataSets()) {
                for (DataPoint dataPoint : dataSet.getDataPoints()) {
                    // The strict comparison keeps the first point seen when two share a timestamp.
                    if (latestDataPoint == null || dataPoint.getTimestampNanos() > latestDataPoint.getTimestampNanos()) {
                        latestDataPoint = dataPoint;
                    }
                }
            }

            boolean needToSyncFromFit = false;
            // When nothing remains that day, or the newest remaining point came from this package,
            // no sync is requested.
            if (latestDataPoint != null) {
                GoogleFitWeight weight = new GoogleFitWeight(latestDataPoint);
                //if the latest remaining data point does not originate from our app
                if (!getPackageName().equals(weight.packageName)) {
                    needToSyncFromFit = true;
                }
            }
            if (needToSyncFromFit) {
                GoogleFitManager googleFitManager = GoogleFitManager.getInstance(this);
                // The sync reads back the recent days, the deleted weigh-in's day among them.
                googleFitManager.syncWithFit();
            }
        }
    }

    /**
     * Returns whether Fit accepted the delete of weight points within the whole second that
     * contains the timestamp.
     */
    private boolean deleteWeight(GoogleApiClient fitGoogleApiClient, long timestamp) {
        //strip off millis
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.set(Calendar.MILLISECOND, 0);
        long startTimeMillis = cal.getTimeInMillis();
        // Example: timestamp 5123456 becomes 5123000, and the window ends at 5124000, so any
        // weight recorded in that second matches.
        long endTimeMillis = startTimeMillis + 1000L;

        DataDeleteRequest deleteRequest = new DataDeleteRequest.Builder()
                .setTimeInterval(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                .addDataType(DataType.TYPE_WEIGHT)
                .build();

        PendingResult<Status> pendingResult = Fitness.HistoryApi.deleteData(fitGoogleApiClient, deleteRequest);
        Status result = pendingResult.await(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        return result.isSuccess();
    }

    /**
     * Each blocking Fit call in this service waits at most three seconds.
     */
    private long getTimeoutMillis() {
        return 3000L;
    }
}
