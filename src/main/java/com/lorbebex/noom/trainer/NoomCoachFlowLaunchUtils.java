/*
 * Routes the user into an activity marked to hand back to the trainer, and later reads that mark
 * from a fragment's starting arguments to relaunch the host activity. The two methods are linked
 * only through the extra kept by NoomCoachFlowUtils.
 */
package com.lorbebex.noom.trainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.HostActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.LaunchUtils;

public class NoomCoachFlowLaunchUtils {
    public static Intent getIntentForActivityThatReturnsToTrainer(Context context, Class activityClass) {
        Intent intent = LaunchUtils.createIntentToLaunchActivityToTopWithoutDestroyingStackHistory(context, activityClass);
        NoomCoachFlowUtils.markIntentShouldReturnToTrainer(intent);
        return intent;
    }

    public static boolean goBackToTrainerIfWeCameFromTheTrainer(FragmentContext fragmentContext) {
        Bundle start = fragmentContext.getStartingArguments();
        // Missing starting arguments or a missing flag return false, and nothing is launched.
        boolean shouldReturn = NoomCoachFlowUtils.shouldReturnToTrainer(start);
        if (!shouldReturn) {
            return false;
        }

        Intent intent = HostActivityLauncher.getIntentToLaunchHost(fragmentContext);
        fragmentContext.startActivity(intent);
        return true;
    }
}
