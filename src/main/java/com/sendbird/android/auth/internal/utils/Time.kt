package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit

internal sealed interface Time {
    val value: Long
    val timeUnit: TimeUnit

    /**
     * TimeUnit conversion truncates and saturates: 1500 ms gives 1 second.
     */
    fun toMillis() = Milliseconds(timeUnit.toMillis(value))
    fun toSeconds() = Seconds(timeUnit.toSeconds(value))
}

/** The device clock in milliseconds, as getDeviceTimestamp gives it. */
internal val deviceTimestamp: Long
    get() = getDeviceTimestamp().value
