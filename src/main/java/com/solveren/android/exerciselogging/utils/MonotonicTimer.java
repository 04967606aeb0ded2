package com.solveren.android.exerciselogging.utils;

import android.os.SystemClock;

/**
 * Derives wall-clock time from the boot offset plus elapsed time since boot, so later changes to
 * the system clock do not move it.
 */
public class MonotonicTimer {

    /**
    * UTC time at which the system booted; adding the elapsed time since boot gives the current time.
    */
    private long utcTimeAtSystemBoot;

    /**
     * The boot offset is captured once here. Example: currentTimeMillis 1,000,000 and
     * elapsedRealtime 400 give a boot time of 999,600.
     */
    public MonotonicTimer() {
        // elapsed time since system boot (not UTC)
        long nativeTime = SystemClock.elapsedRealtime();

        // actual UTC time at system boot
        utcTimeAtSystemBoot = System.currentTimeMillis() - nativeTime;
    }

    /**
     * Continuing the example above, if elapsedRealtime later reads 1,000, this returns 1,000,600
     * whatever the system clock then says.
     */
    public long getTime() {
        long elapsedTimeSinceBoot = SystemClock.elapsedRealtime();
        return utcTimeAtSystemBoot + elapsedTimeSinceBoot;  
    }

}
