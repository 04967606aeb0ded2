/*
 * Schedules, replaces, queries and cancels AlarmManager alarms that deliver a broadcast with a
 * fixed action, an optional data URI and this app's package. An alarm is identified by its
 * PendingIntent request code (uniqueAlarmId, 0 in the short overloads) together with the intent's
 * action, data and package. Extras do not count toward that identity, so cancelAlarm and
 * isScheduled find an alarm whatever extras it was scheduled with. Extras added with addExtra
 * accumulate on the instance and are copied into every scheduled intent, along with the adjusted
 * trigger time. isExactAlarm only chooses RTC_WAKEUP over RTC; whether an exact call is used
 * depends on repeatingInterval.
 */
package com.lorbebex.common.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.logger.NoomLogger;
import com.solveren.util.time.JitterKt;

import java.io.Serializable;

public class SystemAlarmScheduler {
  public static final long INTERVAL_NONE = 0; //For no repeat alarms
  private static final String TAG = "SystemAlarmScheduler";
  /**
   * Carries the trigger time in milliseconds after millisWithJitter, i.e. the value actually
   * handed to AlarmManager.
   */
  public static final String REMINDER_TIMESTAMP_EXTRA = "REMINDER_TIMESTAMP_EXTRA";
  private Context appContext;
  private String intentAction;
  private Bundle extras;
  private final int alarmType;
  /**
   * Part of intent matching, so the same data must be set before cancelAlarm or isScheduled as was
   * set when scheduling.
   */
  @Nullable
  private Uri intentData;

  public void cancelAlarm() {
    cancelAlarm(0);
  }

  public void scheduleAlarm(long alarmTime, long repeatingInterval) {
    scheduleAlarm(alarmTime, repeatingInterval, 0);
  }

  public void cancelAlarm(int uniqueAlarmId) {
    Intent intentForAlarm = getAlarmIntent();
    PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(appContext,
        uniqueAlarmId,
        intentForAlarm,
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
    );
    // With FLAG_NO_CREATE the lookup yields null when no such alarm exists. Cancelling the
    // PendingIntent as well as the alarm is what makes isScheduled report false afterwards.
    if (alarmPendingIntent != null) {
      AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
      alarmManager.cancel(alarmPendingIntent);
      alarmPendingIntent.cancel();
    }
  }

  public void scheduleAlarm(long alarmTime, long repeatingInterval, int uniqueAlarmId) {
    // Negative times are reported and dropped; zero and positive times proceed.
    if (alarmTime < 0) {
      DebugUtils.assertError("AlarmScheduler#setSystemAlarm called with invalid alarm time: " + alarmTime);
      return;
    }
    alarmTime = JitterKt.millisWithJitter(alarmTime);

    Intent intentForAlarm = getAlarmIntent();
    intentForAlarm.putExtra(REMINDER_TIMESTAMP_EXTRA, alarmTime);
    // Applied after the timestamp, so an added extra with the same key overrides it.
    intentForAlarm.putExtras(extras);

    AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
    PendingIntent alarmPendingIntent;

    alarmPendingIntent = PendingIntent.getBroadcast(appContext,
        uniqueAlarmId,
        intentForAlarm,
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
    );

    // The lookup ignores extras, so this clears the alarm under the same id and intent even if its
    // extras differ.
    if (alarmPendingIntent != null) {
      // Cancel the previous intent, if any.
      alarmManager.cancel(alarmPendingIntent);
    }

    // FLAG_CANCEL_CURRENT creates a fresh PendingIntent, so the new extras are delivered rather
    // than those of a cached one.
    alarmPendingIntent = PendingIntent.getBroadcast(appContext,
        uniqueAlarmId,
        intentForAlarm,
        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
    try {
      if (repeatingInterval == INTERVAL_NONE) {
        // From Android 12 exact alarms need a special permission; without it the alarm falls back
        // to an inexact set and returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
          NoomLogger.INSTANCE.w(TAG, "Cannot schedule exact alarms.");
          alarmManager.set(alarmType, alarmTime, alarmPendingIntent);
          return;
        }
        alarmManager.setExact(alarmType, alarmTime, alarmPendingIntent);
      } else {
        // Repeating alarms always use the inexact repeating API, whatever the constructor's flag.
        alarmManager.setInexactRepeating(alarmType, alarmTime, repeatingInterval, alarmPendingIntent);
      }
    } catch (Exception e) {
      // Exceptions from AlarmManager are logged and not rethrown, so the caller gets no signal of
      // failure.
      CrashLogger.logException(e);
    }
  }

  public SystemAlarmScheduler(Context appContext, String intentAction, boolean isExactAlarm) {
    this.appContext = appContext;
    this.intentAction = intentAction;
    extras = new Bundle();

    if (isExactAlarm) {
      alarmType = android.app.AlarmManager.RTC_WAKEUP;
    } else {
      alarmType = android.app.AlarmManager.RTC;
    }
  }

  private Intent getAlarmIntent() {
    Intent intent = new Intent(intentAction);
    // A null data URI is allowed and simply leaves the intent without data.
    intent.setData(intentData);
    // Restrict the broadcast to this app's receivers.
    intent.setPackage(appContext.getPackageName());
    return intent;
  }

  public void addExtra(String key, Serializable value) {
    extras.putSerializable(key, value);
  }

  public boolean isScheduled(int uniqueAlarmId) {
    Intent faceCounterServiceIntent = getAlarmIntent();
    PendingIntent pendingService = PendingIntent.getBroadcast(
        appContext,
        uniqueAlarmId,
        faceCounterServiceIntent,
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
    );
    // This reports whether the PendingIntent exists, which scheduleAlarm creates and cancelAlarm
    // destroys.
    return pendingService != null;
  }

  public void setIntentData(@Nullable Uri data) {
    intentData = data;
  }
}
