/*
 * Declares a single source of elapsed time, returned as a Long.
 */
package com.solveren.android.foodlogging.fooddatabase

interface MonotonicClock {
    fun elapsedRealtime(): Long
}
