/*
 * Wraps a Long count of milliseconds as a Time, with no allocation at runtime.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.TimeUnit

@JvmInline
internal value class Milliseconds(override val value: Long) : Time {
    override val timeUnit: TimeUnit
        get() = TimeUnit.MILLISECONDS
}
