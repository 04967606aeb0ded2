/*
 * Watches an Observable, Flow or suspend block and reports when it gives no matching result in
 * time. Each monitor variant starts a timer split into two equal halves. After the first half it
 * logs a warning, and after the second it calls onTimeout, which either crashes on the main thread
 * or records the exception to analytics. A value that passes the predicate, or the block
 * returning, stops the timer from reporting. The Single variant turns the Single into an
 * Observable and takes its first value.
 */
package com.solveren.analytics

import android.os.Handler
import android.os.Looper
import com.solveren.logger.NoomLogger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StallMonitorImpl @Inject constructor(
    private val shouldCrashOnTimeout: Boolean,
    private val analytics: NoomAnalytics,
    private val schedulerForDelay: Scheduler = Schedulers.io(),
) : StallMonitor {

    override fun <T> monitor(
        observable: Observable<T>,
        timeoutDuration: Duration?,
        tag: String,
        predicate: (T) -> Boolean
    ): Observable<T> {
        var matched = false
        // The exception is built here, when monitor is called, so its stack trace points at the
        // caller rather than at the timer thread.
        val onTimeoutError = captureException(tag)
        // For a 10-second timeout each half is 5 seconds, so the warning comes at 5 s and
        // onTimeout at 10 s.
        val timeoutHalfDuration = (timeoutDuration ?: defaultTimeoutDuration) / 2

        val timeout = Observable.just(Unit)
            .delay(
                timeoutHalfDuration.inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
                schedulerForDelay,
            )
            .doOnNext {
                if (!matched) logFirstTimeout(tag, timeoutHalfDuration)
            }
            .delay(
                timeoutHalfDuration.inWholeMilliseconds,
                TimeUnit.MILLISECONDS,
                schedulerForDelay,
            )
            .doOnNext {
                if (!matched) onTimeout(onTimeoutError)
            }
            .map { Item.Ignored }


        val values = observable
            .doOnNext { matched = matched || predicate(it) }
            .map { Item.Used(it) }

        // merge completes only when both the timer and the source complete, so the result stays
        // open until the full timeout has passed, even if the source ends earlier.
        val merged = Observable.merge(timeout, values)

        @Suppress("UNCHECKED_CAST")
        return merged
            .filter { it is Item.Used<*> }
            .cast(Item.Used::class.java)
            .map { it.t as T }
    }

    override fun <T> monitor(
        flow: Flow<T>,
        timeoutDuration: Duration?,
        tag: String,
        predicate: (T) -> Boolean
    ): Flow<T> {
        val onTimeoutError = captureException(tag)
        return flow {
            val timeoutHalfDuration = (timeoutDuration ?: defaultTimeoutDuration) / 2
            // Using the collector's context makes the timer a child of the collecting coroutine,
            // so the timer is cancelled when that collection is cancelled or fails.
            val job = CoroutineScope(coroutineContext).launch {
                delay(timeoutHalfDuration)
                logFirstTimeout(tag, timeoutHalfDuration)
                delay(timeoutHalfDuration)
                onTimeout(onTimeoutError)
            }
            flow.onEach {
                // The first matching value cancels the timer, and cancelling it again later does
                // nothing. Every value is still emitted unchanged.
                if (predicate(it)) job.cancel()
            }.let { emitAll(it) }
        }
    }

    internal fun onTimeout(err: Throwable) {
        if (shouldCrashOnTimeout) {
            // The exception is rethrown inside a message on the main looper, where nothing catches
            // it.
            Handler(Looper.getMainLooper()).post { throw err }
        } else {
            analytics.recordException(err)
        }
    }

    override suspend fun <T> monitor(
        timeoutDuration: Duration?,
        tag: String,
        block: suspend () -> T
    ): T {
        val onTimeoutError = captureException(tag)
        return coroutineScope {
            val job = launch {
                val timeoutHalfDuration = (timeoutDuration ?: defaultTimeoutDuration) / 2
                delay(timeoutHalfDuration)
                logFirstTimeout(tag, timeoutHalfDuration)
                delay(timeoutHalfDuration)
                onTimeout(onTimeoutError)
            }
            // If block throws, coroutineScope cancels the timer job along with it.
            val result = block()
            job.cancel()
            result
        }
    }

    override fun <T> monitor(single: Single<T>): Single<T> = super<StallMonitor>.monitor(single)

    override fun <T> monitor(single: Single<T>, timeoutDuration: Duration?, tag: String): Single<T> {
        val observable = single.toObservable()
        return monitor(observable, timeoutDuration ?: defaultTimeoutDuration, tag).firstOrError()
    }

    private fun captureException(tag: String): Exception {
        return StallMonitorException("[$tag] Potential stalled data detected")
    }

    private fun logFirstTimeout(tag: String, delay: Duration) {
        val message = "[$tag] First timeout after $delay"
        NoomLogger.w("StallMonitor", message)
    }

    // Wraps the timer ticks (Ignored) and the source values (Used) in one merged stream
    private sealed class Item<out T> {
        data object Ignored : Item<Nothing>()
        class Used<T>(val t: T) : Item<T>()
    }
}
