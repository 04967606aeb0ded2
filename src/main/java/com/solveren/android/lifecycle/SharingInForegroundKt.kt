package com.solveren.android.lifecycle

import kotlinx.coroutines.flow.SharingStarted

/**
 * Similar to [SharingStarted.Companion.WhileSubscribed], but driven by the app's foreground state
 * instead of by subscribers.
 *
 * Creates a [SharingStarted] instance that starts sharing while the app is in the foreground.
 *
 * @param stopTimeoutMillis configures a delay (in milliseconds) between the app going to the
 * background and the stopping of the sharing coroutine. It defaults to zero (stop immediately).
 * When in the background for more than the configuration value, a stop takes place.
 *
 * @param replayExpirationMillis configures a delay (in milliseconds) between the stopping of
 * the sharing coroutine and the resetting of the replay cache (which makes the cache expire and
 * the shared flow to start from the initial value). It defaults to [Long.MAX_VALUE] (keep replay
 * cache forever, never reset the buffer). Use zero value to expire the cache immediately.
 */
fun AppLifecycleService.whileInForeground(
    stopTimeoutMillis: Long = 0,
    replayExpirationMillis: Long = Long.MAX_VALUE
): SharingStarted = SharingInForeground(lifecycleFlow, stopTimeoutMillis, replayExpirationMillis)
