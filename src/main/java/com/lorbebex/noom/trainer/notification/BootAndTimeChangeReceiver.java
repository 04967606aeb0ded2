/*
 * On any broadcast it receives, re-arms three schedules: the daily downloadable-database update,
 * the next curriculum reminder and the new-tasks reminder.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solveren.wlc.curriculum.CurriculumReminderManager;
import com.solveren.wlc.databases.download.DailyDownloadableDatabaseUpdateBroadcastReceiver;
import com.lorbebex.common.android.utils.DebugUtils;

public class BootAndTimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The calls run in this order, so a throw from one skips those after it. Any Throwable is
        // logged with its stack trace and passed to assertError instead of escaping onReceive.
        try {
            DailyDownloadableDatabaseUpdateBroadcastReceiver.scheduleDailyDownloadableDatabaseUpdate(context);
            CurriculumReminderManager.scheduleNextReminder(context);
            TaskNotifier.maybeScheduleNewTasksReminder(context);
        } catch (Throwable throwable) {
            DebugUtils.debugLog("BootAndTimeChangeReceiver", throwable.getMessage() + " " + Log.getStackTraceString(throwable));
            DebugUtils.assertError();
        }
    }
}
