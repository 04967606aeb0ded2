/*
 * Broadcast receiver that rebuilds reminder alarms on every broadcast it gets. It creates a
 * ReminderScheduler and calls scheduleNextReminders.
 */
package com.lorbebex.CardioTrainer.weightloss.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Re-schedules the reminders when the device boots or the system clock is changed.
 */
public class BootAndTimeChangeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Any Throwable is caught so a scheduling failure cannot escape onReceive. The message and
    // stack trace are logged before DebugUtils.assertError is called.
    try {
      ReminderScheduler reminderScheduler = new ReminderScheduler(context);
      reminderScheduler.scheduleNextReminders();
    } catch (Throwable e) {
      DebugUtils.debugLog("BootAndTimeChangeReceiver", e.getMessage() + " " + Log.getStackTraceString(e));
      DebugUtils.assertError();
    }
  }
}
