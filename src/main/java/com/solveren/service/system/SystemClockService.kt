package com.solveren.service.system

import android.os.SystemClock
import javax.inject.Inject

/**
 * Injectable wrapper over three clocks; only the wall clock follows user clock changes, the two
 * boot clocks never jump.
 */
class SystemClockService @Inject constructor() {

    /**
     * Returns milliseconds since January 1, 1970.
     */
    fun currentTimeMillis() = java.lang.System.currentTimeMillis()

    /**
     * Returns milliseconds since boot, including time spent in sleep.
     */
    fun elapsedRealtimeMillis() = SystemClock.elapsedRealtime()

    /**
     * Returns milliseconds since boot, not counting time spent in deep sleep.
     */
    fun uptimeMillis() = SystemClock.uptimeMillis()
}
