package com.solveren.coroutines

import kotlin.comparisons.minOf
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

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

private const val DEFAULT_MAX_ATTEMPTS = 5

private val defaultBackoff = ExponentialBackoff()

private fun ExponentialBackoff.delaysMillis(): Flowable<Long> =
        Flowable.range(1, Int.MAX_VALUE).map { attempt -> this(attempt).inWholeMilliseconds }

/**
 * Runs [block] up to [maxAttempts] times, waiting as given by [backoff] between attempts.
 * The [block] will be retried if [retryWhen] returns true for a successful result or [retryError] returns true
 * for a thrown exception.
 * Will rethrow any exceptions thrown by [block] after the final attempt.
 */
suspend fun <T> withRetry(
        backoff: Backoff = defaultBackoff,
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        retryWhen: suspend (T) -> Boolean = { false },
        retryError: suspend (Throwable) -> Boolean = { true },
        block: suspend () -> T
): T {
    // The final attempt runs outside this loop so its result or exception reaches the caller
    // unchanged. With maxAttempts of 1 or less, block runs once.
    repeat(maxAttempts - 1) { index ->
        runCatching { block() }.onSuccess { result ->
            if (!retryWhen(result)) {
                // Non-local return from withRetry, allowed because repeat and onSuccess are
                // inline.
                return result
            }
        }.onFailure { throwable ->
            if (!retryError(throwable)) {
                throw throwable
            }
        }
        // Backoff gets the 1-based number of the attempt just made, so the first wait is
        // backoff(1).
        delay(backoff(index + 1))
    }
    return block()
}

/**
 * @see withRetry
 */
fun <T> Flow<T>.withRetry(
        backoff: Backoff = defaultBackoff,
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        retryError: suspend (Throwable) -> Boolean = { true }
): Flow<T> = flow {
    emitAll(
        retryWhen { e, attempt ->
            when {
                // attempt counts retries so far from 0, so upstream is collected up to maxAttempts
                // times and the first wait is backoff(1).
                attempt + 1 >= maxAttempts -> false
                retryError(e) -> {
                    delay(backoff(attempt.toInt() + 1))
                    true
                }
                else -> false
            }
        }
    )
}

/**
 * @see withRetry
 */
fun <T> Single<T>.withRetry(
        backoff: ExponentialBackoff = defaultBackoff,
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        retryError: (Throwable) -> Boolean = { true }
): Single<T> {
    // Delays come from backoff for each 1-based attempt. maxRetries counts retries, allowing up to
    // maxAttempts subscriptions.
    return retryWhen(
            RetryWhen.delays(backoff.delaysMillis(), TimeUnit.MILLISECONDS)
                    .maxRetries((maxAttempts - 1).coerceAtLeast(0))
                    .retryIf { e -> retryError(e) }
                    .build()
    )
}

/**
 * @see withRetry
 */
fun Completable.withRetry(
        backoff: ExponentialBackoff = defaultBackoff,
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        retryError: (Throwable) -> Boolean = { true }
): Completable {
    return retryWhen(
            RetryWhen.delays(backoff.delaysMillis(), TimeUnit.MILLISECONDS)
                    .maxRetries((maxAttempts - 1).coerceAtLeast(0))
                    .retryIf { e -> retryError(e) }
                    .build()
    )
}
