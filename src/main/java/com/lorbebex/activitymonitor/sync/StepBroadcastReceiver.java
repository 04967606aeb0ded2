/*
 * Carries a step count between processes as an int extra in a broadcast: sendNewStep builds and
 * sends the intent under a caller-chosen action, and onReceive passes the count to
 * ActivityMonitorController. Both sides share INTENT_KEY, so sender and receiver must use the same
 * key.
 */
package com.lorbebex.activitymonitor.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorbebex.activitymonitor.ActivityMonitorController;
import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;
import com.lorbebex.common.android.utils.DebugUtils;

public class StepBroadcastReceiver extends BroadcastReceiver {

    private static final String INTENT_KEY = "NEW_STEP_COUNT_EXTRA";

    public static void sendNewStep(Context context, int newStepCount, String action) {
        DebugUtils.debugLog("StepBroadcastReceiver", "send newStepCount=" + newStepCount + " using key " + INTENT_KEY);
        Intent intent = new Intent(action);
        intent.putExtra(INTENT_KEY, newStepCount);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without the step extra are dropped before any settings are read.
        if (!intent.hasExtra(INTENT_KEY)) {
            return;
        }
        if (!new ActivityMonitorSettings(context).getIsUsingNoomSoftwarePedometer()) {
            return; // ignore this message if we're not using noom's software pedometer
        }
        // The -1 default only shows up if the extra holds a non-int value.
        int newStepCount = intent.getIntExtra(INTENT_KEY, -1);
        DebugUtils.debugLog("StepBroadcastReceiver", "newStepCount=" + newStepCount + " using key " + INTENT_KEY);
        ActivityMonitorController.getInstance(context).manuallyUpdateStepCount(newStepCount);
    }
}
