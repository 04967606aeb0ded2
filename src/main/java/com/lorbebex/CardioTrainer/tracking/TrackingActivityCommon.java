/*
 * Static helpers that open TrackingMapActivity from either an Activity or a FragmentContext, and
 * toggle the indoor map warning. The one-argument overloads end the startup profiling trace, begin
 * the next trace, and then launch without finishing the caller. The two-argument overloads only
 * launch and optionally finish.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.debug.ProfilingUtils;
import com.lorbebex.resources.R;

public class TrackingActivityCommon {

    /**
     * Starts the tracking activity, optionally finishing the calling Activity.
     */
    public static void startTrackingActivity(Activity callingActivity, boolean finishCallingActivity) {
        Intent i = new Intent(callingActivity, TrackingMapActivity.class);
        callingActivity.startActivity(i);
        // finish runs after startActivity, so the caller closes only once the new activity has
        // been requested.
        if (finishCallingActivity)
            callingActivity.finish();
    }

    /**
     * Shows or hides the indoor map warning.
     */
    public static void showIndoorMapWarning(boolean isIndoorMapShowing, Activity callingActivity) {
        TextView warningTextView = callingActivity.findViewById(R.id.indoor_map_warning_tv);
        // The warning's visibility follows the flag: false gives GONE, which frees its layout
        // space, and true gives VISIBLE.
        if (!isIndoorMapShowing) {
            warningTextView.setVisibility(View.GONE);
        }
        else {
            warningTextView.setVisibility(View.VISIBLE);
        }
    }

    public static void startTrackingActivity(Activity activityToStartFrom) {
        ProfilingUtils.stopMethodTracing(ProfilingUtils.APP_STARTUP_TRACE);
        ProfilingUtils.startMethodTracing(ProfilingUtils.SELECT_RECORD_UNTIL_START_TRACE);
        TrackingActivityCommon.startTrackingActivity(activityToStartFrom, false);
    }
    
    public static void startTrackingActivity(FragmentContext context, boolean finishCallingActivity) {
        Intent i = new Intent(context, TrackingMapActivity.class);
        context.startActivity(i);
        // Same flow as the Activity overload, through the FragmentContext's own startActivity and
        // finish.
        if (finishCallingActivity)
            context.finish();
    }
    
    public static void startTrackingActivity(FragmentContext context) {
        ProfilingUtils.stopMethodTracing(ProfilingUtils.APP_STARTUP_TRACE);
        ProfilingUtils.startMethodTracing(ProfilingUtils.SELECT_RECORD_UNTIL_START_TRACE);
        TrackingActivityCommon.startTrackingActivity(context, false);
    }
}
