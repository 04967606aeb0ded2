/*
 * Records whether step counting keeps working with the screen off. onStart stores the start time,
 * and onStop saves the result to the settings only if it runs within ten seconds of that start. If
 * onStop runs without an earlier onStart, the stored time is zero, so the elapsed time is huge and
 * nothing is saved.
 */
package com.lorbebex.activitymonitor;

import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;

public class DeviceCompatibilityChecker
{
   private ActivityMonitorSettings  settings;
   private DebugOutputHelper        debugOutputHelper;
   private long                     compatibilityRunTimestamp;
   
   public DeviceCompatibilityChecker(ActivityMonitorSettings settings, DebugOutputHelper debugOutputHelper)
   {
      this.settings          = settings;
      this.debugOutputHelper = debugOutputHelper;
   }
   
   public void onStart()
   {
      this.compatibilityRunTimestamp = System.currentTimeMillis();
   }
   
   public void onStop(int stepCount)
   {
      // Only decide when the run stopped within 10 seconds of its start
      boolean isCompatibilityCheckNecessary = System.currentTimeMillis() - compatibilityRunTimestamp < 10000;
      
      if (isCompatibilityCheckNecessary)
      {
         // A stepCount of 0 or 1 counts as not working; for example, 1 stores false and 2 stores
         // true.
         boolean accelerometerWorks = stepCount > 1;
         debugOutputHelper.print("Does accelerometer work? : " + Boolean.toString(accelerometerWorks), "1", true);
         settings.setAccelerometerWorksWithScreenOff(accelerometerWorks);
      }
   }
   
}
