package com.solveren.util

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

private const val DEFAULT_MAX_RETRIES = 3
private const val DEFAULT_INITIAL_DELAY_MILLIS = 1000L

/**
 * Resubscribes after an error, waiting 1 s, 2 s, 4 s...; the error after the last retry is
 * passed on.
 */
fun <T> Single<T>.retryWithExponentialBackoff(
    maxRetries: Int = DEFAULT_MAX_RETRIES,
    initialDelayMillis: Long = DEFAULT_INITIAL_DELAY_MILLIS,
): Single<T> = retryWhen { errors -> errors.backoff(maxRetries, initialDelayMillis) }

fun Completable.retryWithExponentialBackoff(
    maxRetries: Int = DEFAULT_MAX_RETRIES,
    initialDelayMillis: Long = DEFAULT_INITIAL_DELAY_MILLIS,
): Completable = retryWhen { errors -> errors.backoff(maxRetries, initialDelayMillis) }

private fun Flowable<Throwable>.backoff(maxRetries: Int, initialDelayMillis: Long): Flowable<Long> =
    zipWith(
        Flowable.range(0, maxRetries + 1),
        BiFunction { error: Throwable, attempt: Int -> error to attempt },
    ).flatMap { (error, attempt) ->
        if (attempt < maxRetries) {
            Flowable.timer(initialDelayMillis shl attempt, TimeUnit.MILLISECONDS)
        } else {
            Flowable.error(error)
        }
    }

/**
 * An error after the subscriber has gone is dropped instead of reaching the global handler.
 */
fun <T> SingleEmitter<T>.onErrorIfNotDisposed(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}

fun CompletableEmitter.onErrorIfNotDisposed(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}
