package com.lorbebex.common.android.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class LaunchUtils {
  /**
   * setFlags replaces any flags on the intent, so the caller's flags are the only ones set.
   */
  private static Intent createIntentToLaunchActivity(
      ComponentName componentName, int intentFlags) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setComponent(componentName);
    intent.setFlags(intentFlags);
    return intent;
  }

  /**
   * Returns an intent to launch destinationActivity with FLAG_ACTIVITY_CLEAR_TOP
   * and FLAG_ACTIVITY_RESET_TASK_IF_NEEDED set.
   */
  public static Intent createIntentToLaunchActivityToTop(
      Context fromContext,
      Class<? extends Activity> destinationActivity) {
    ComponentName startupActivityname = new ComponentName(fromContext, destinationActivity);

    // CLEAR_TOP finishes the activities above an existing instance of the destination in its task.
    int intentFlags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;

    return createIntentToLaunchActivity(startupActivityname, intentFlags);
  }

  /**
   * As above, for an activity of another package, named by package and class name.
   */
  public static Intent createIntentToLaunchActivityToTop(String packageName, String activityClassName) {
    return createIntentToLaunchActivity(new ComponentName(packageName, activityClassName),
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
  }

  /**
   * Starts another package's activity on top of its task, and finishes the launching activity when
   * asked to.
   */
  public static void launchApp(Activity parentActivity, String packageName, String activityClassName,
      boolean finishParentActivity) {
    parentActivity.startActivity(createIntentToLaunchActivityToTop(packageName, activityClassName));
    if (finishParentActivity) {
      parentActivity.finish();
    }
  }

  /**
   * Returns an intent to launch destinationActivity with only
   * FLAG_ACTIVITY_RESET_TASK_IF_NEEDED set, so activities above it are not cleared.
   */
  public static Intent createIntentToLaunchActivityToTopWithoutDestroyingStackHistory(
      Context fromContext,
      Class<? extends Activity> destinationActivity) {
    ComponentName startupActivityname = new ComponentName(fromContext, destinationActivity);
    return createIntentToLaunchActivity(startupActivityname, Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
  }

}
