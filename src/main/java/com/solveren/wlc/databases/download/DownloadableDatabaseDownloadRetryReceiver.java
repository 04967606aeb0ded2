package com.solveren.wlc.databases.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solveren.android.common.utils.AlarmUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabases;

import java.util.Calendar;

public class DownloadableDatabaseDownloadRetryReceiver extends BroadcastReceiver {
    private static final String INTENT_ACTION = "com.solveren.wlc.databases.download.DownloadableDatabaseDownloadRetryReceiver.RETRY";
    private static final String EXTRA_DEFINITION_NAME = "EXTRA_DEFINITION_NAME";
    private static final String EXTRA_DOWNLOAD_URI = "EXTRA_DOWNLOAD_URI";

    /**
     * The base that the exponent is multiplied with. So, this is in minutes.
     */
    private static final int BASE_RETRY_IN_MINUTES = 5;

    /**
     * Returns the interval for the next retry in minutes, doubling with every attempt
     * (binary exponential backoff).
     *
     * @param attempt - this is zero-based.
     */
    private static int getRetryIntervalInMinutes(int attempt) {
        // Attempts 0, 1, 2 and 3 give 1, 2, 4 and 8, which is 5, 10, 20 and 40 minutes.
        int numberOfResponses = (int)Math.pow(2, attempt);

        return numberOfResponses * BASE_RETRY_IN_MINUTES;
    }

    /**
     * Schedules a new download attempt if the next interval via binary exponential backoff still
     * falls on the current day.
     *
     * @param context
     * @param definition
     * @param downloadUri - contains the number of attempts in the fragment part.
     */
    public static void scheduleDownloadRetry(Context context, PreloadedDatabaseDefinition<?> definition, Uri downloadUri) {
        // The fragment holds the number of the last attempt. Without a fragment this is attempt 0.
        // Otherwise it is one more, so fragment "2" schedules attempt 3 in 40 minutes.
        String attemptString = downloadUri.getFragment();
        int attempt = 0;

        if (!StringUtilsKt.isEmpty(attemptString)) {
            attempt = Integer.parseInt(attemptString) + 1;
        }

        Calendar currentTimestamp = Calendar.getInstance();
        Calendar retryTimestamp = Calendar.getInstance();

        retryTimestamp.add(Calendar.MINUTE, getRetryIntervalInMinutes(attempt));

        // Only retry within the same day.
        if (!SqlDateUtils.timestampsAreOnTheSameDay(currentTimestamp, retryTimestamp)) {
            return;
        }

        // The new attempt number goes into the fragment, so the next failure continues the backoff
        // sequence from here.
        Uri retryUri = downloadUri.buildUpon().fragment(Integer.toString(attempt)).build();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_DEFINITION_NAME, definition.name);
        extras.putParcelable(EXTRA_DOWNLOAD_URI, retryUri);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = AlarmUtils.cancelExistingAndGetNewPendingIntent(context, DownloadableDatabaseDownloadRetryReceiver.class, INTENT_ACTION, extras);

        // RTC doesn't wake the device. The retry runs at the first wake after the set time.
        alarmManager.set(AlarmManager.RTC, retryTimestamp.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!INTENT_ACTION.equals(intent.getAction())) {
            return;
        }

        String definitionName = intent.getStringExtra(EXTRA_DEFINITION_NAME);
        Uri downloadUri = intent.getParcelableExtra(EXTRA_DOWNLOAD_URI);

        // Ignore intents that miss the definition name or the download URI.
        if (StringUtilsKt.isEmpty(definitionName) || downloadUri == null) {
            return;
        }

        PreloadedDatabaseDefinition<?> definition = PreloadedDatabases.getDefinitionByName(definitionName);
        DatabaseUpdateDownloader downloader = new DatabaseUpdateDownloader(context);

        // Retries are Wi-Fi only. startDownload returns without doing anything if a download for
        // this definition is already running.
        downloader.startDownload(definition, downloadUri, false);
    }
}
