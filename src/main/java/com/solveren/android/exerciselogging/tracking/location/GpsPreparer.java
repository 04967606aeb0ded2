package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * This {@code class} allows you to ask Android to listen for GPS points
 * beforehand in order to prepare for a following real listener that then can
 * hopefully profit from short time-to-first-fix (TTFF).
 */

public class GpsPreparer {
    private static final String LOG_TAG = "GpsPreparer";

    private static final int DELAYED_STOP_MESSAGE_ID = 0;
    private static final int DELAYED_STOP_TIME_IN_MS = 15000;

    private Context context;
    private LocationManager locationManager;
    /**
     * Kept in a field so removeUpdates gets the same instance that was registered.
     */
    private final LocationListener doNothingLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // Nothing to do.
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Nothing to do.
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Nothing to do.
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Nothing to do.
        }
    };
    /**
     * A Handler built without a Looper argument binds to the constructing thread, so this class
     * must be created on a thread with a Looper.
     */
    private final Handler delayedStopper = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Delayed stop has expired. Now stopping.
            stop();
        }
    };


    public GpsPreparer(Context context) {
        this.context = context;
        DebugUtils.debugLog(LOG_TAG, "GpsPreparer(Context) of " + hashCode());
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Stop listening for GPS points after {@link #DELAYED_STOP_TIME_IN_MS}.
     */
    public void delayedStop() {
        // Repeated calls queue several messages; the first one to fire stops, and start() or
        // stop() removes any still pending.
        delayedStopper.sendEmptyMessageDelayed(DELAYED_STOP_MESSAGE_ID, DELAYED_STOP_TIME_IN_MS);
    }

    /**
     * Start to ask the Android framework for GPS points so your follow-up call
     * to actually use GPS points should have very short TTFF latency.
     */
    public void start() {
        DebugUtils.debugLog(LOG_TAG, "start() by " + hashCode());

        // Zero time and distance ask for updates as often as possible; the points are ignored,
        // since only the active request matters.
        LocationUtils.requestLocationUpdatesIfProviderSupported(
                context, locationManager, LocationManager.GPS_PROVIDER, 0, 0, doNothingLocationListener);

        // A pending delayed stop would otherwise end this new preparation.
        delayedStopper.removeMessages(DELAYED_STOP_MESSAGE_ID);
        
        // Registered after the request so the shared start time covers an active request.
        GpsPrepareTime.INSTANCE.onStart(this);
    }

    /** Stop listening for GPS points. */
    public void stop() {
        DebugUtils.debugLog(LOG_TAG, "stop() by " + hashCode());
        locationManager.removeUpdates(doNothingLocationListener);
        
        // Already stopped, so any pending delayed stop is no longer needed.
        delayedStopper.removeMessages(DELAYED_STOP_MESSAGE_ID); 
        
        // The shared start time resets once no other preparer remains.
        GpsPrepareTime.INSTANCE.onStop(this);
    }
}
