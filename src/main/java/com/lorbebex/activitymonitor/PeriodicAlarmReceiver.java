/*
 * Keeps an alarm chain going that drives periodic step counting. Each received alarm schedules the
 * next one and, when the monitor is active, enqueues PeriodicStepCountService. The next alarm is
 * one interval ahead while the monitor is active, or the next 06:00 while it is off. The last
 * scheduled time is stored in settings, so an alarm still due within the next minute keeps its
 * time instead of being pushed back.
 */
package com.lorbebex.activitymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.Flag;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;
import com.lorbebex.activitymonitor.sync.SyncUtils;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;

import java.util.Calendar;

public class PeriodicAlarmReceiver extends BroadcastReceiver
{
   public static final String  PERIODIC_INTENT_ACTION = "com.lorbebex.noom.noomwalk.PERIODIC_ALERT";
   /**
    * The default is 60 s, but as a Flag the actual interval follows whatever value it holds.
    */
   public static Flag<Long>   PERIODIC_INTERVAL_IN_MILLIS = Flag.setValue(60L * 1000L);
   private static final int    HOUR_OF_DAY_END_OF_NIGHTTIME    = 6;

   public static boolean scheduleNextPedometerAlarm(Context context)
   {
      // Without the software pedometer no alarm is scheduled, so the chain ends here.
      if (!new ActivityMonitorSettings(context).getIsUsingNoomSoftwarePedometer())
      {
         return false;
      }

      ActivityMonitorSettings settings = new ActivityMonitorSettings(context);

      if (!settings.getIsActivityMonitorActive())
      {
         // If NoomWalk was turned off, schedule to turn on at at the end of the
         // night
         scheduleAlarmAtEndOfNightTime(context, settings);
         return false;
      }
      else
      {
         scheduleAlarmInOneMinute(context, settings);
         return true;
      }
   }

   @Override
   public void onReceive(Context context, Intent intent)
   {
      // These early returns skip scheduleNextPedometerAlarm, so no further alarm is set from this
      // receiver.
      if (!SyncUtils.isNoomWalk(context) && SyncUtils.isNoomWalkInstalled(context))
         return;
      
      if (!new ActivityMonitorSettings(context).getIsUsingNoomSoftwarePedometer())
         return;
      
      ActivityMonitorController controller = ActivityMonitorController.getInstance(context);

      controller.debugOutput.print("receiving alarm", "1", false);
      if(SyncUtils.isNoom(context))
      {
         ActivityMonitorSettings settings = new ActivityMonitorSettings(context);
         // Turning the monitor back on here makes scheduleNextPedometerAlarm take the one-interval
         // branch instead of the 06:00 one.
         if(!settings.getIsActivityMonitorActive())
            settings.setIsActivityMonitorActive(true);
      }
      if(scheduleNextPedometerAlarm(context))
      {
         PeriodicStepCountService.start(context);
         controller.debugOutput.print("NoomWalk is active", "1", false);
      }
      else
         controller.debugOutput.print("NoomWalk is not active", "1", false);
      controller.debugOutput.print("onReceive-end", "1", false);
   }

   public static void scheduleAlarmAtEndOfNightTime(Context context, ActivityMonitorSettings settings)
   {
      Calendar calendar = Calendar.getInstance();
      int hourOfTheDay = calendar.get(Calendar.HOUR_OF_DAY);

      // At 05:30 the hour is 5, so the alarm is today at 06:00:00; at 23:00 it is tomorrow at
      // 06:00:00. Milliseconds keep their current value.
      if (hourOfTheDay >= HOUR_OF_DAY_END_OF_NIGHTTIME) // end of night time
      {
         calendar.add(Calendar.DAY_OF_MONTH, 1);
      }
      calendar.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY_END_OF_NIGHTTIME);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);

      scheduleAlarmAtTime(context, settings, calendar.getTimeInMillis());
   }

   private static void scheduleAlarmInOneMinute(Context context, ActivityMonitorSettings settings)
   {
      Calendar calendar = Calendar.getInstance();
      long currentTime = calendar.getTimeInMillis();
      
      calendar.setTimeInMillis(calendar.getTimeInMillis() + PERIODIC_INTERVAL_IN_MILLIS.value());
      
      long newTime = calendar.getTimeInMillis();
      long prevTime = settings.getPeriodicAlarmTimestamp();
        
      ActivityMonitorController controller = ActivityMonitorController.getInstance(context);

      controller.debugOutput.print("scheduling: new:" + Long.toString(newTime) + " , old:" + Long.toString(prevTime), "1", false);
      
      // A stored time strictly between now and one minute ahead is registered again at its old
      // time without updating settings. For example, a stored now+20 s still fires at now+20 s,
      // not at now+60 s.
      if (prevTime > currentTime && prevTime < currentTime + TimeUtils.ONE_MINUTE_IN_MILLISECS)
      {
         // An alarm is still pending within the next minute, keep its time
         SystemAlarmScheduler systemAlarmScheduler = new SystemAlarmScheduler(context, PERIODIC_INTENT_ACTION, true);
         systemAlarmScheduler.scheduleAlarm(prevTime, 0);
         return;
      }

      controller.debugOutput.print("scheduling alarm - confirmed", "1", false);
      scheduleAlarmAtTime(context, settings, newTime);
   }

   private static void scheduleAlarmAtTime(Context context, ActivityMonitorSettings settings,
         long alarmTime)
   {
      SystemAlarmScheduler systemAlarmScheduler = new SystemAlarmScheduler(context, PERIODIC_INTENT_ACTION, true);

      systemAlarmScheduler.scheduleAlarm(alarmTime, 0);

      // Stored so the next scheduleAlarmInOneMinute can see an alarm that is still pending.
      settings.setPeriodicAlarmTimestamp(alarmTime);
   }
}
