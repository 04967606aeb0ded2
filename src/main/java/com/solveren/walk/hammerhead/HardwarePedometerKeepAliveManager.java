/*
 * Keeps the hardware pedometer delivering data. A repeating system alarm every five minutes
 * broadcasts a custom action, and this receiver answers it by asking StepSensorManager to flush
 * its batched sensor events.
 */
package com.solveren.walk.hammerhead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorbebex.activitymonitor.sync.SyncUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;

import java.util.Calendar;

public class HardwarePedometerKeepAliveManager extends BroadcastReceiver {


    private static final String INTENT_ACTION = "com.solveren.walk.hammerhead.PERIODIC_ALARM";
    private static final long ALARM_INTERVAL = 5 * 60 * 1000;


    public static void maybeScheduleNextAlarm(final Context context) {

        // No alarm is scheduled when hardware step counting is off or the sensors are absent.
        if (!HammerUtils.supportsHardwareStepCounter(context)) {
            return;
        }

        Calendar timeToTick = Calendar.getInstance();
        // 5 * 60 * 1000 = 300000 ms fits in an int, so the cast loses nothing.
        timeToTick.add(Calendar.MILLISECOND, (int)ALARM_INTERVAL);
        SystemAlarmScheduler scheduler = new SystemAlarmScheduler(context, INTENT_ACTION, true);
        scheduler.scheduleAlarm(timeToTick.getTimeInMillis(), ALARM_INTERVAL);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {

        // All three conditions must hold. The action is compared last, so getAction is read only
        // after the first two pass.
        if (HammerUtils.supportsHardwareStepCounter(context) && SyncUtils.shouldActivatePedometer(context) && intent.getAction().equals(INTENT_ACTION)) {
            StepSensorManager.getInstance(context.getApplicationContext()).onPeriodicAlarm();
        }
    }
}
