/*
 * Schedules and runs a background sync of weigh-ins with Google Fit, covering the last 21 days.
 * syncWithFitIfPossible enqueues work only when the signed-in account holds write access to
 * weight. onHandleWork checks that permission again before any Fit call. It then connects the Fit
 * adapter, a latest-per-day filter and a context carrying the start date into ExternalDataSync and
 * runs it once. A failed sync is logged and does not escape the job.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.solveren.common.android.externalDataSync.DefaultDataSyncContext;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.externalDataSync.LatestPerDaySyncFilter;
import com.solveren.common.android.google.fit.GoogleFitWeight;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;

import java.util.Calendar;

public class GoogleFitWeightSyncerService extends SafeJobIntentService {

    /**
     * The job ID is derived from the class name's hash, so every enqueue from this class uses the
     * same ID.
     */
    private static final int JOB_ID = GoogleFitWeightSyncerService.class.getCanonicalName().hashCode();

    private static final int DAYS_TO_SYNC = 21;

    /**
     * Builds the same weight-write options the adapter uses, so this check matches the access the
     * sync will need.
     */
    private static boolean hasPermissions(Context context) {
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                        .build();

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(context, fitnessOptions);

        return GoogleSignIn.hasPermissions(account, fitnessOptions);
    }

    public static void syncWithFitIfPossible(Context context) {
        if (!hasPermissions(context)) {
            return;
        }

        enqueueWork(context, GoogleFitWeightSyncerService.class, JOB_ID,
                new Intent(context, GoogleFitWeightSyncerService.class));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Permission is checked again when the work runs, so a job queued earlier does nothing if
        // access is gone by then.
        if (!hasPermissions(getApplicationContext()))
            return;

        GoogleFitWeighInDataAdapter dataAdapter = new GoogleFitWeighInDataAdapter(this);

        // sync weigh-ins from DAYS_TO_SYNC days ago onwards
        long startDateMillis = DateUtils.getTimeInMillisFromLocalDate(ContextExtensionsKt.serviceLocator(getApplicationContext()).clock().getDate().minusDays(DAYS_TO_SYNC));
        // The context carries the start of the window. For example, if the clock's date is the
        // 22nd, 21 days back gives the 1st, converted to milliseconds.
        DefaultDataSyncContext dataSyncContext = new DefaultDataSyncContext(this, startDateMillis);
        LatestPerDaySyncFilter<GoogleFitWeight, WeighInAction> dataSyncFilter = new LatestPerDaySyncFilter<>(dataAdapter);
        ExternalDataSync<GoogleFitWeight, WeighInAction, Calendar> weighInDataSync = new ExternalDataSync<>(dataSyncContext, dataAdapter, dataSyncFilter);

        // Any exception from the sync is caught and logged, so the job finishes normally instead
        // of crashing the service.
        try {
            weighInDataSync.sync();
        } catch (Exception e) {
            NoomLogger.INSTANCE.e("FAILED_SYNC", "Failed to sync with GFit");
            CrashLogger.logException(e);
        }
    }
}
