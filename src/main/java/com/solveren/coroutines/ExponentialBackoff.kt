package com.solveren.coroutines

import kotlin.comparisons.minOf
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public class ExponentialBackoff @OptIn(ExperimentalStdlibApi::class) constructor(
    /** The initial delay to calculate the exponential backoff with. */
    public val initialDelay: Duration = 2.seconds,
    /** The factor to multiply the delay by for each subsequent retry. */
    public val factor: Double = 2.0,
    /** The maximum amount to back off. */
    public val maxDelay: Duration = 30.seconds,
    /** The [Jitter] to apply to the backoff each retry. */
    public val jitter: Jitter = Jitter.Full,
) : Backoff {
    @OptIn(ExperimentalStdlibApi::class)
    override operator fun invoke(attempt: Int): Duration {
        // With defaults, attempt 1 gives 2s, attempt 3 gives 8s, attempt 5 gives 32s, capped to
        // 30s.
        val delay = minOf(maxDelay, initialDelay * factor.pow(attempt - 1))
        // The cap is applied first, so jitter receives at most maxDelay.
        return jitter(delay)
    }
}
