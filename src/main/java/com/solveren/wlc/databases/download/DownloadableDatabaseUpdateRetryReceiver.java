/*
 * Retries a database version check with exponential backoff through AlarmManager, and stops once
 * the next attempt would fall on a later calendar day. scheduleVersionCheckRetry puts the
 * definition name and the next retry count into the alarm's extras. When the alarm fires,
 * onReceive reads them back and waits for application initialization to finish. It then asks the
 * named definition's manager to check for the newest version again, passing that count along.
 */
package com.solveren.wlc.databases.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.android.base.ApplicationWithDelegate;
import com.solveren.android.common.utils.AlarmUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabases;

import java.util.Calendar;

public class DownloadableDatabaseUpdateRetryReceiver extends BroadcastReceiver
{
    private static final int BASE_RETRY_IN_SECONDS = 15;
    private static final String INTENT_ACTION =
            "com.solveren.wlc.databases.download.DownloadableDatabaseUpdateRetryReceiver.RETRY";
    private static final String EXTRA_DEFINITION_NAME = "EXTRA_DEFINITION_NAME";
    private static final String EXTRA_RETRY_COUNT = "EXTRA_RETRY_COUNT";

    /**
     * Doubles the wait on each attempt from a 15 second base: a count of 0 gives 15 s, 1 gives 30
     * s and 3 gives 2^3 * 15 = 120 s.
     */
    private static int getRetryIntervalInSeconds(int retryCount)
    {
        return (int) Math.pow(2, retryCount) * BASE_RETRY_IN_SECONDS;
    }

    public static void scheduleVersionCheckRetry(Context context, String definitionName, int retryCount)
    {
        Calendar now = Calendar.getInstance();
        Calendar retryDate = Calendar.getInstance();
        retryDate.add(Calendar.SECOND, getRetryIntervalInSeconds(retryCount));

        // Example: a call at 23:59:50 with a count of 0 targets 00:00:05 on the next day, so no
        // alarm is set and the chain of retries ends.
        if (!SqlDateUtils.timestampsAreOnTheSameDay(now, retryDate))
        {
            // don't retry if we've already passed midnight
            return;
        }

        Bundle data = new Bundle();
        data.putString(EXTRA_DEFINITION_NAME, definitionName);
        // The count is stored already incremented, so if this attempt also fails it waits twice as
        // long.
        data.putInt(EXTRA_RETRY_COUNT, retryCount + 1);

        AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The returned PendingIntent carries INTENT_ACTION and the bundle, which onReceive checks
        // and reads.
        PendingIntent pendingIntent = AlarmUtils.cancelExistingAndGetNewPendingIntent(context, DownloadableDatabaseUpdateRetryReceiver.class, INTENT_ACTION, data);
        // RTC_WAKEUP uses wall-clock time and wakes the device; set() is inexact on newer Android,
        // so the retry may fire a little late.
        alarmService.set(AlarmManager.RTC_WAKEUP, retryDate.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Broadcasts with any other action are ignored.
        if (!INTENT_ACTION.equals(intent.getAction()))
        {
            return;
        }

        String definitionName = intent.getStringExtra(EXTRA_DEFINITION_NAME);
        // A default of -1 marks a missing count so the check below rejects it.
        int retryCount = intent.getIntExtra(EXTRA_RETRY_COUNT, -1);

        if (StringUtilsKt.isEmpty(definitionName) || retryCount < 0)
        {
            return;
        }

        //noinspection unchecked
        ApplicationWithDelegate application = (ApplicationWithDelegate) context.getApplicationContext();
        // The check is deferred until application initialization completes, so the definition
        // lookup and its manager run only after that point; onReceive itself returns straight
        // away.
        application.getAppDelegate().getInitializationCompleted().subscribe(() ->
        {
            PreloadedDatabaseDefinition<?> definition = PreloadedDatabases.getDefinitionByName(definitionName);
            definition.getManager(context).ensureDatabaseIsAvailableAndCheckForNewestVersion(retryCount);
        });
    }
}
