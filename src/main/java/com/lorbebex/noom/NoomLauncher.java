/*
 * Builds Intents that open the launch activity and carry, as extras, the activity class or full
 * Intent to redirect to. Both redirect builders get a base intent from LaunchUtils and then
 * replace its flags with CLEAR_TOP and SINGLE_TOP. An instance of the launch activity already in
 * the task is then reused instead of stacked. The exercise shortcuts add an action and a
 * return-directly flag on top.
 */
package com.lorbebex.noom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.lorbebex.common.android.utils.LaunchUtils;

/**
 * Provides access to the {@link Intent}s and common methods for launching the NOOM application.
 */
public class NoomLauncher {

    /**
     * The key strings end in _TO_LAUNCH although the constants say REDIRECT, so readers must use
     * these constants and not retype the names.
     */
    public static final String INTENT_EXTRA_ACTIVITY_TO_REDIRECT = "INTENT_EXTRA_ACTIVITY_TO_LAUNCH";
    public static final String INTENT_EXTRA_INTENT_TO_REDIRECT = "INTENT_EXTRA_INTENT_TO_LAUNCH";

    public static final String DO_SCHEDULED_EXERCISE_ACTION = "doScheduledExercise";

    public static final Intent getIntentToLaunchAndStartExercise(Context context) {
        return getIntentToLaunchActivity(context, ManualInputActivity.class, true);
    }

    public static final Class getLaunchActivity() {
        return NoomLaunchActivity.class;
    }

    public static Intent getIntentToLaunchAndRedirect(Context context, Class<? extends Activity> activityClass) {
        Intent launcherIntent = LaunchUtils.createIntentToLaunchActivityToTop(context, getLaunchActivity());
        // setFlags replaces, rather than adds to, any flags LaunchUtils set.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (activityClass != null) {
            // A null class gives a plain launch with no redirect extra; getIntentToLaunchNoom
            // relies on this.
            launcherIntent.putExtra(INTENT_EXTRA_ACTIVITY_TO_REDIRECT, activityClass);
        }
        return launcherIntent;
    }

    public static Intent getIntentToLaunchAndRedirectToIntent(Context context, Intent redirectIntent) {
        Intent launcherIntent = LaunchUtils.createIntentToLaunchActivityToTop(context, getLaunchActivity());
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcherIntent.putExtra(INTENT_EXTRA_INTENT_TO_REDIRECT, redirectIntent);
        return launcherIntent;
    }

    public static Intent getIntentToLaunchActivity(Context context, Class<? extends Activity> activityClass, boolean isDirect) {
        Intent intent = getIntentToLaunchAndRedirect(context, activityClass);
        if (isDirect) {
            // When isDirect is false, the RETURN_DIRECTLY extra is left out, not set to false.
            intent.putExtra("RETURN_DIRECTLY", true);
        }
        return intent;
    }

    public static Intent getIntentToLaunchNoom(Context context) {
        return getIntentToLaunchAndRedirect(context, null);
    }

    public static final Intent getIntentToLaunchAndStartScheduledExercise(Context context) {
        final Intent launchAndStartExerciseIntent = getIntentToLaunchAndStartExercise(context);
        launchAndStartExerciseIntent.setAction(NoomLauncher.DO_SCHEDULED_EXERCISE_ACTION);
        return launchAndStartExerciseIntent;
    }

    public static boolean isIntentForActivity(Intent activityIntent, Class<? extends Activity> activityClass) {
        // Compares fully qualified class names; an intent with no component, such as an implicit
        // one, throws NullPointerException here.
        return activityIntent.getComponent().getClassName().equals(activityClass.getName());
    }
}
