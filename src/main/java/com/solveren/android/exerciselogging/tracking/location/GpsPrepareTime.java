package com.solveren.android.exerciselogging.tracking.location;

import android.os.SystemClock;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helper class to keep track of asking the Android system to find GPS points, e.g.
 * the {@link GpsPreparer} class. This {@code class} can be used to query the time
 * when the preparing has started, if it has started.
 */
public class GpsPrepareTime {
    private static final String LOG_TAG = "GpsPrepareTime";


    /** Public singleton instance. */
    public static GpsPrepareTime INSTANCE = new GpsPrepareTime();

    // Synchronize access via synchronized methods on this class.
    /** Time of the first class that started preparing at {@link SystemClock#uptimeMillis()}. If {@code null}, no preparation is ongoing. */
    private Long prepareStartUptimeMillis = null;
    /**
     * Used as a weak set: a preparer that is garbage collected without calling onStop drops out of
     * the map on its own.
     */
    private Map<GpsPreparer, Void> preparers = new WeakHashMap<GpsPreparer, Void>();

    /** Private singleton constructor. */
    private GpsPrepareTime() {}

    /** Resets the start time when nothing is in the {@link #preparers} map. */
    private synchronized void resetIfEmpty() {
        // Checked on every access because garbage collection can empty the map without any onStop
        // call.
        if(preparers.isEmpty()) {
            prepareStartUptimeMillis = null;
        }
    }

    /** {@link SystemClock#uptimeMillis()} when requesting a GPS, i.e. using {@link android.location.LocationManager#requestLocationUpdates(String, long, float, android.location.LocationListener)},
     * has started and has not yet finished (i.e. called {@link android.location.LocationManager#removeUpdates(android.location.LocationListener)}). */
    public synchronized long getPrepareStartUptimeMillis() {
        resetIfEmpty();
        if(prepareStartUptimeMillis == null) {
            DebugUtils.debugLog(LOG_TAG, "getPrepareStartUptimeMillis(): nothing preparing, returning current uptime.");
            // With nothing preparing, the current uptime is returned, so the elapsed preparation
            // time comes out as zero.
            return SystemClock.uptimeMillis();
        }
        DebugUtils.debugLog(LOG_TAG, "getPrepareStartUptimeMillis(): returning " + prepareStartUptimeMillis);
        return prepareStartUptimeMillis;
    }

    public synchronized void onStart(GpsPreparer preparer) {
        resetIfEmpty();
        // Starting the same preparer twice still counts it once.
        preparers.put(preparer, null);
        // Only the first active preparer sets the time; later starts keep the earliest time until
        // all have stopped.
        if(prepareStartUptimeMillis == null) {
            prepareStartUptimeMillis = SystemClock.uptimeMillis();
        }
    }

    public synchronized void onStop(GpsPreparer preparer) {
        preparers.remove(preparer);
        resetIfEmpty();
    }
}
