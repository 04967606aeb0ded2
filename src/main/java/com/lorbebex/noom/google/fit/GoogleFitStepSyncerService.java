/*
 * Runs a background job that syncs Google Fit daily steps into the local store for one chosen step
 * source. syncWithFit packs the start date and the source's identifier and name into an intent and
 * enqueues it. onHandleWork unpacks them, builds a GoogleFitStepDataAdapter and runs
 * ExternalDataSync, but only while the Google Fit manager reports a connection. After the sync, if
 * the source's package shows no steps today, today's DailyStepAction is overwritten with zero
 * steps attributed to that source.
 */
package com.lorbebex.noom.google.fit;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.android.externalDataSync.DefaultDataSyncContext;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.google.fit.GoogleFitSteps;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData;
import com.solveren.shared.stepsource.StepSource;

import java.util.Calendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class GoogleFitStepSyncerService extends SafeJobIntentService {

    private static final String KEY_START_DATE_FOR_SYNC = "KEY_START_DATE_FOR_SYNC";
    private static final String KEY_PACKAGE_NAME = "KEY_PACKAGE_NAME";
    private static final String KEY_SOURCE_NAME = "KEY_SOURCE_NAME";
    /**
     * String.hashCode is fixed by the language, so the canonical class name gives the same job ID
     * on every run.
     */
    private static final int JOB_ID = GoogleFitStepSyncerService.class.getCanonicalName().hashCode();

    /**
     * Set from the intent at the start of each job and read by updateDailyStepAction, so they must
     * be assigned before it runs.
     */
    private String packageName;
    private String sourceName;

    public static void syncWithFit(Context context, StepSource source, LocalDate startDate) {
        Intent intent = new Intent(context, GoogleFitStepSyncerService.class);
        // LocalDate is Serializable, which lets it travel as an extra and be read back with
        // getSerializableExtra.
        intent.putExtra(KEY_START_DATE_FOR_SYNC, startDate);
        intent.putExtra(KEY_PACKAGE_NAME, source.dataSourceIdentifier);
        intent.putExtra(KEY_SOURCE_NAME, source.dataSourceName);

        enqueueWork(context, GoogleFitStepSyncerService.class, JOB_ID, intent);
    }

    private void updateDailyStepAction() {
        // Store a zero-step update for today attributed to this Google Fit source
        DailyStepAction stepAction = (DailyStepAction) DataStore.getInstance(this).actions().query().byType(DailyStepAction.class).byDate(ThreeTenJavaTime.toThreeTen(LocalDate.now())).fetchOne();
        if (stepAction == null) {
            stepAction = new DailyStepAction(LocalDate.now(), 0);
        }

        ZonedDateTime currentDateTime = DateUtils.getZonedDateTimeFromCalendar(Calendar.getInstance(), ZoneId.systemDefault());

        stepAction.setSteps(0);
        stepAction.setTimeInserted(currentDateTime);
        stepAction.setTimeUpdated(currentDateTime);

        // Multiplying milliseconds by one million gives nanoseconds, matching the timestamp
        // addInternal passes; 1,000 ms becomes 1,000,000,000 ns.
        GoogleFitAttributionData data = new GoogleFitAttributionData(Calendar.getInstance().getTimeInMillis() * 1000000, packageName, sourceName);

        stepAction.setAttributionData(data);

        DataStore.getInstance(this).actions().store(stepAction);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        GoogleFitManager manager = GoogleFitManager.getInstance(this);

        LocalDate startDate = (LocalDate) intent.getSerializableExtra(KEY_START_DATE_FOR_SYNC);
        packageName = intent.getStringExtra(KEY_PACKAGE_NAME);
        sourceName = intent.getStringExtra(KEY_SOURCE_NAME);

        // When Fit is not connected, the job simply returns without syncing.
        if (manager.isConnected()) {
            GoogleFitStepDataAdapter adapter = new GoogleFitStepDataAdapter(this.getApplicationContext(), packageName, startDate);
            // The sync context carries the start date as epoch milliseconds from DateUtils.
            DefaultDataSyncContext context = new DefaultDataSyncContext(this, DateUtils.getTimeInMillisFromLocalDate(startDate));
            ExternalDataSync<GoogleFitSteps, DailyStepAction, Calendar> syncer = new ExternalDataSync<>(context, adapter, null);

            try {
                syncer.sync();

                // If no step data from the device this source is tied to, set fake step count
                if (!GoogleFitStepDataSource.getInstance(this).hasTakenStepsTodayWithDevice(packageName)) {
                    updateDailyStepAction();
                }
            } catch (Exception e) {
                Log.e("FAILED_SYNC", "Failed to sync steps with GFit", e);
                CrashLogger.logException(e);
            }
        }
    }
}
