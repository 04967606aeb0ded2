/*
 * Implements MonotonicClock with SystemClock.elapsedRealtime, which counts milliseconds since
 * boot, including time spent in deep sleep.
 */
package com.solveren.android.foodlogging.fooddatabase

import android.os.SystemClock

class AndroidMonotonicClock : MonotonicClock {
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
