package com.solveren.coroutines

import kotlin.time.Duration

/**
 * As a fun interface, a lambda taking the attempt can implement it.
 */
public fun interface Backoff {
    /**
     * Calculates the sleep duration (before the next retry) based on the current retry attempt.
     *
     * @param attempt The retry attempt to calculate the backoff for (starts at 1).
     */
    public operator fun invoke(attempt: Int): Duration
}
