/*
 * Static helpers shared by tracking screens: one toggles the indoor-map warning between VISIBLE
 * and GONE, the other opens TrackingMapActivity and can finish the calling activity.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class TrackingActivityCommon {

    public static void showIndoorMapWarning(boolean shouldShowWarning, Activity activity) {
        TextView indoorMapWarning = (TextView)activity.findViewById(R.id.indoor_map_warning_tv);
        if (!shouldShowWarning) {
            indoorMapWarning.setVisibility(View.GONE);
        }
        else {
            indoorMapWarning.setVisibility(View.VISIBLE);
        }
    }

    public static void startTrackingActivity(Activity activity, boolean finishSourceActivity) {
        Intent intent = new Intent(activity, TrackingMapActivity.class);
        activity.startActivity(intent);
        // Finishing after startActivity removes the caller from the back stack, so Back from the
        // map does not return to it.
        if (finishSourceActivity) {
            activity.finish();
        }
    }

}
