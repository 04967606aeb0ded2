package com.brivaza.android.sdk.util;

import java.util.TimeZone;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** Seconds since the epoch, the unit of the measurement records. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Seconds since the epoch. */
    public static long getTimestamp() {
        return getCurrentTime();
    }

    /** The device's current offset from UTC in hours, e.g. 8.0 or -5.5. */
    public static float getTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
    }
}
