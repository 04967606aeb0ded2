/*
 * Throttles and sends "app opened" notifications to the server. A send happens at most once per
 * calendar day after a success, with retries no sooner than five minutes after the last attempt,
 * unless a manual override flag forces it. All state lives in the "NoomSettings" preference file:
 * a first-open flag, last attempt and success timestamps, and the override flag.
 * notifyServerOfApplicationOpen records the attempt, starts a NoomOpenedNotifyTask and clears the
 * first-open and override flags at once. On a non-null response the callback records the success
 * time and stores any experiment data.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.NotifyNoomOpenedResponse;

import java.util.Calendar;

import javax.annotation.Nullable;

public class NoomServerNotifier
{
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long NOTIFY_ATTEMPT_INTERVAL = 5 * 60 * 1000; // 5 minutes

    private static final String KEY_SERVER_NOTIFY_APP_OPEN_FIRST_TIME = "key_server_notify_app_open_first_time";
    private static final String KEY_SERVER_NOTIFY_LAST_ATTEMPT_TIMESTAMP_APP_OPEN = "key_server_notify_last_attempt_timestamp_app_open";
    private static final String KEY_SERVER_NOTIFY_LAST_SUCCESS_TIMESTAMP_APP_OPEN = "key_server_notify_last_success_timestamp_app_open";
    /**
     * Read with a default of true, so the override counts as requested until it is first set to
     * false.
     */
    private static final String KEY_MANUAL_OVERRIDE_REQUESTED = "key_manual_override_requested";

    private final Context context;
    private final PreferenceFileHelper settingsHelper;
    private final Clock clock;

    public void maybeNotifyServerOfApplicationOpen()
    {
        // Same as the listener variant, with no one to notify.
        maybeNotifyServerOfApplicationOpen(null);
    }

    /**
     * Without an account nothing is sent. Whenever no send happens, the listener still receives
     * null immediately, so callers always get exactly one callback.
     */
    public void maybeNotifyServerOfApplicationOpen(final @Nullable NoomOpenedNotifyTask.OnNoomOpenNotifyCompletedListener listener) {
        if (ContextExtensionsKt.serviceLocator(context).accountRepo().account() == null) {

            if (listener != null)
                listener.onNoomOpenNotifyCompleted(null);

            return;
        }

        if (shouldNotifyServerOfApplicationOpen() || isForceManualOverrideRequested()) {
            notifyServerOfApplicationOpen(listener);
        }
        else {
            if (listener != null)
                listener.onNoomOpenNotifyCompleted(null);
        }
    }

    public NoomServerNotifier(Context context)
    {
        this.context = context;
        settingsHelper = new PreferenceFileHelper(context, "NoomSettings");
        this.clock = ContextExtensionsKt.serviceLocator(context).clock();
    }

    private boolean shouldNotifyServerOfApplicationOpen()
    {
        return shouldNotifyServerOncePerCalendarDay(KEY_SERVER_NOTIFY_LAST_ATTEMPT_TIMESTAMP_APP_OPEN, KEY_SERVER_NOTIFY_LAST_SUCCESS_TIMESTAMP_APP_OPEN, NOTIFY_ATTEMPT_INTERVAL);
    }

    /**
     * Returns false if the last success is on today's date. Otherwise it returns true only when
     * more than the interval has passed since the last attempt. For example, an attempt 240000 ms
     * ago fails the check, one 360000 ms ago passes, and no stored attempt (0) always passes.
     */
    private boolean shouldNotifyServerOncePerCalendarDay(String keyLastAttemptTimestamp, String keyLastSuccessTimestamp, long attemptInterval)
    {
        final Calendar currentTime = clock.getCalendar();
        final long lastSuccessTimestampMs = settingsHelper.getLong(keyLastSuccessTimestamp, 0);
        if (lastSuccessTimestampMs != 0) {
            final Calendar lastSuccessTime = clock.getCalendar();
            lastSuccessTime.setTimeInMillis(lastSuccessTimestampMs);
            if (SqlDateUtils.timestampsAreOnTheSameDay(currentTime, lastSuccessTime)) {
                return false;
            }
        }
        // Only retry once the attempt interval has passed since the last attempt.
        final long lastAttemptTimestamp = settingsHelper.getLong(keyLastAttemptTimestamp, 0);
        final long timeElapsedSinceAttemptMs = currentTime.getTimeInMillis() - lastAttemptTimestamp;
        return timeElapsedSinceAttemptMs > attemptInterval;
    }

    public boolean getIsFirstApplicationOpen()
    {
        // Defaults to true until markAppWasOpenedForFirstTime runs.
        return settingsHelper.getBoolean(KEY_SERVER_NOTIFY_APP_OPEN_FIRST_TIME, true);
    }

    public boolean isForceManualOverrideRequested()
    {
        return settingsHelper.getBoolean(KEY_MANUAL_OVERRIDE_REQUESTED, true);
    }

    public void markAppWasOpenedForFirstTime()
    {
        settingsHelper.setBoolean(KEY_SERVER_NOTIFY_APP_OPEN_FIRST_TIME, false);
    }

    /**
     * Synchronized on this notifier. The attempt time is stored before the request, so a failed or
     * hanging request still blocks retries for the interval. The task asks for experiment data
     * when this is the first open or an override is pending.
     */
    public synchronized void notifyServerOfApplicationOpen(final @Nullable NoomOpenedNotifyTask.OnNoomOpenNotifyCompletedListener listener)
    {
        // Set a timestamp of when we attempted notification...
        settingsHelper.setLong(KEY_SERVER_NOTIFY_LAST_ATTEMPT_TIMESTAMP_APP_OPEN, System.currentTimeMillis());

        // ...and send the request to the server.
        NoomOpenedNotifyTask task = new NoomOpenedNotifyTask(context, getIsFirstApplicationOpen() || isForceManualOverrideRequested(), ExperimentDataHelper.hasExperimentData(context), new NoomOpenedNotifyTask.OnNoomOpenNotifyCompletedListener()
        {
            @Override
            public void onNoomOpenNotifyCompleted(@Nullable NotifyNoomOpenedResponse response)
            {
                // Only a non-null response counts as success. A null one leaves the success time
                // untouched, so a retry becomes possible after the interval.
                if (response != null) {
                    settingsHelper.setLong(KEY_SERVER_NOTIFY_LAST_SUCCESS_TIMESTAMP_APP_OPEN, System.currentTimeMillis());

                    // Experiment data is stored first, then the analytics base properties are
                    // refreshed from it. Errors from that refresh are only logged.
                    if (response.experimentData != null) {
                        final ExperimentDataHelper experimentDataHelper = new ExperimentDataHelper(context);
                        experimentDataHelper.setExperimentData(response.experimentData);

                        ContextExtensionsKt.serviceLocator(context).mixpanelPropertiesService()
                                .updateBaseExperimentProperties()
                                .subscribe(
                                        () -> {},
                                        NoomLogger.INSTANCE::log
                                );
                    }
                }

                if(listener != null)
                    listener.onNoomOpenNotifyCompleted(response);
            }
        });

        task.executeInParallel();

        // Both flags are cleared right after the task starts, not on success. A failed first
        // request will not force experiment data again.
        markAppWasOpenedForFirstTime();
        setForceManualOverrideRequest(false);
    }

    public void resetNotifiedFirstApplicationOpen()
    {
        // Setting this back to true makes the next notification request experiment data again.
        settingsHelper.setBoolean(KEY_SERVER_NOTIFY_APP_OPEN_FIRST_TIME, true);
    }

    public void setForceManualOverrideRequest(boolean shouldForce)
    {
        // When true, the next maybeNotifyServerOfApplicationOpen bypasses the daily and interval
        // checks.
        settingsHelper.setBoolean(KEY_MANUAL_OVERRIDE_REQUESTED, shouldForce);
    }
}
