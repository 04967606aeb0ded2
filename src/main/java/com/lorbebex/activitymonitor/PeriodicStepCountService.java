/*
 * Runs one monitoring pass through WorkManager. start enqueues a one-time request under a fixed
 * unique name with KEEP, so a call made while that work is still pending or running adds nothing.
 * doWork starts monitoring through ActivityMonitorController only when the monitor is active. It
 * always reports success, so WorkManager never retries it.
 */
package com.lorbebex.activitymonitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;

public class PeriodicStepCountService extends Worker
{
   private static final String STEP_COUNT_WORK = "step_count_work_name";

   private ActivityMonitorSettings  settings;
   private ActivityMonitorController controller;

   public PeriodicStepCountService(@NonNull Context context, @NonNull WorkerParameters params)
   {
      super(context, params);
   }

   /**
    * Enqueue the step count work unless it is already queued.
    */
   public static boolean start(Context context)
   {
      // Returns false without enqueueing when the software pedometer is not in use;
      // PeriodicAlarmReceiver ignores this result.
      if (!new ActivityMonitorSettings(context).getIsUsingNoomSoftwarePedometer())
      {
         return false;
      }
      OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PeriodicStepCountService.class).build();
      WorkManager.getInstance(context).enqueueUniqueWork(STEP_COUNT_WORK, ExistingWorkPolicy.KEEP, workRequest);
      return true;
   }

   @NonNull
   @Override
   public Result doWork()
   {
      Context context = getApplicationContext();
      settings = new ActivityMonitorSettings(context);
      // Settings and controller are fetched again on each run, since WorkManager builds a new
      // worker instance through the constructor.
      controller = ActivityMonitorController.getInstance(context);

      if (settings.getIsActivityMonitorActive())
      {
         controller.maybeStartMonitoring();
      }

      return Result.success();
   }
}
