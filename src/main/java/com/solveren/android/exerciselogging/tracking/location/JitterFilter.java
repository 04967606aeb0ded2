/*
 * Drops locations closer than 5 m to the last accepted location from the provider kind chosen by
 * filterGps, so standing still adds no distance. Locations from the other provider kind pass
 * untouched, and the first matching location is always accepted.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.util.Log;

import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.DebugUtils;

public class JitterFilter implements LocationFilter {
    private static final String LOG_TAG = JitterFilter.class.getSimpleName();

    private static final float ENVELOPE_METERS = 5.0f;

    /**
     * Static, so switching it off disables filtering for every instance.
     */
    public static Flag<Boolean> FLAG_IS_JITTER_FILTER_ENABLED = Flag.setValue(true);

    private CompactLocation lastAcceptedLocation;
    private boolean filterGps;

    public JitterFilter(boolean filterGps) {
        this.filterGps = filterGps;
    }

    public boolean isLocationAccuracySufficient(CompactLocation location) {
        if (!FLAG_IS_JITTER_FILTER_ENABLED.value()) {
            return true;
        }

        if (location.isGpsProvider() != filterGps) {
            return true;
        }

        if (lastAcceptedLocation == null) {
            lastAcceptedLocation = location;
            return true;
        }

        float distanceFromPrevious = location.distanceTo(lastAcceptedLocation);
        // Distance is measured to the last accepted point, not the last one seen: with points 3 m
        // apart in a line, the second is rejected but the third, 6 m from the first, is accepted.
        if (distanceFromPrevious < ENVELOPE_METERS) {
            DebugUtils.debugVLog(Log.DEBUG, LOG_TAG, "Rejecting location. distance from previous = " + distanceFromPrevious);
            return false;
        }
        else {
            DebugUtils.debugVLog(Log.DEBUG, LOG_TAG, "Accepting location. distance from previous = " + distanceFromPrevious);
            lastAcceptedLocation = location;
            return true;
        }
    }


}
