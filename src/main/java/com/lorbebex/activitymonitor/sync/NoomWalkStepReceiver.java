/*
 * Sends a step count broadcast, with this class's full name as action, only from a package other
 * than the one isNoomWalk matches; handling is the inherited onReceive.
 */
package com.lorbebex.activitymonitor.sync;

import android.content.Context;

public class NoomWalkStepReceiver extends StepBroadcastReceiver {

    private static final String INTENT_ACTION = "com.lorbebex.activitymonitor.sync.NoomWalkStepReceiver";

    public static void updateStepCountInWalk(Context context, int newStepCount) {
        if (!SyncUtils.isNoomWalk(context)) {
           StepBroadcastReceiver.sendNewStep(context, newStepCount, INTENT_ACTION);
        }
    }
}
