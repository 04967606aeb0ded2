/*
 * Wraps a Long count of seconds as a Time and adds two values of the same unit.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Seconds(override val value: Long) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.SECONDS

    /**
     * Adds the raw values as Long, so a sum past Long.MAX_VALUE wraps around.
     */
    operator fun plus(other: Seconds) = Seconds(value + other.value)
}
