/*
 * Locks the activity to sensor-driven portrait unless FragmentUtils reports a tablet, and returns
 * whether the lock was applied.
 */
package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ActivityUtils {

  public static boolean lockOrientationToPortraitOnPhones(Activity activity) {
    boolean locked;
    if (FragmentUtils.isTablet(activity)) {
      locked = false;
    } else {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
      locked = true;
    }
    return locked;
  }
}
