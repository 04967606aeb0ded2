package com.sendbird.android.auth.internal.utils

import android.os.Build
import android.os.SystemClock

// Uses the network-synchronized clock when available, falling back to the system clock.
internal fun getDeviceTimestamp(): Milliseconds {
    // currentNetworkTimeClock exists only from API 33 and throws when no network time is available
    // yet.
    val timestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            SystemClock.currentNetworkTimeClock().millis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    } else {
        System.currentTimeMillis()
    }
    return Milliseconds(timestamp)
}
