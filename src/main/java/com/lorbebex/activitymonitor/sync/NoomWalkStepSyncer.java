/*
 * Mirror of NoomWalkStepReceiver: sends the step count broadcast under this class's name, only
 * when running as the package isNoomWalk matches.
 */
package com.lorbebex.activitymonitor.sync;

import android.content.Context;

public class NoomWalkStepSyncer extends StepBroadcastReceiver {

    private static final String INTENT_ACTION = "com.lorbebex.activitymonitor.sync.NoomWalkStepSyncer";

    public static void sendNewStep(Context context, int newStepCount) {
        if (SyncUtils.isNoomWalk(context)) {
            StepBroadcastReceiver.sendNewStep(context, newStepCount, INTENT_ACTION);
        }
    }
}
