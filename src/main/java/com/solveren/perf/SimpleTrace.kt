/*
 * Measures one named span of time with the monotonic nanosecond clock and logs it. start records
 * the start stamp, breadcrumb logs progress while the trace is active, and stop records the end
 * stamp and logs the total. Elapsed time runs from start, or from construction if start was never
 * called, up to stop or up to the current time.
 */
package com.solveren.perf

import com.solveren.logger.NoomLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class SimpleTrace(
    override val name: String
) : PerformanceTrace {
    private var initNanos = now()
    private var _startNanos: Long? = null
    private var _endNanos: Long? = null

    /**
     * Stamp of the previous breadcrumb, swapped atomically so each call sees the one before it.
     */
    private val _lastCrumbNanos = AtomicReference<Long?>(null)

    private fun getStartNanos(): Long {
        val nanos = _startNanos
        return if (nanos != null) {
            nanos
        } else {
            val fallback = initNanos
            NoomLogger.i(TAG, "Trace $name was not started; using init time")
            fallback
        }
    }

    private fun getElapsed(): Duration {
        // Before stop this reports the time elapsed so far; a start at 100 and a stop at 350 give
        // 250 ns.
        return (_endNanos ?: now()).let { end ->
            end - getStartNanos()
        }.toDuration(DurationUnit.NANOSECONDS)
    }

    override fun start() {
        _startNanos = now()
        NoomLogger.v(TAG, "[$name] start")
    }

    override fun breadcrumb(s: String) {
        super.breadcrumb(s)
    }

    override fun breadcrumb(s: String, threshold: Duration) {
        if (isActive) {
            val thisStamp: Long = now()
            val lastStamp: Long? = _lastCrumbNanos.getAndSet(thisStamp)
            val diff = if (lastStamp != null) {
                (thisStamp - lastStamp).toDuration(DurationUnit.NANOSECONDS)
            } else {
                null
            }
            // The first crumb always logs, and later ones log only when the gap since the previous
            // crumb exceeds threshold. With a 10 ms threshold and crumbs at 0, 5 and 20 ms, the 5
            // ms crumb is skipped and the 20 ms crumb logs a 15 ms gap, because the stamp moves on
            // every call.
            if (diff == null || threshold < diff) {
                val elapsed = getElapsed()
                NoomLogger.v(TAG, "[$name] … <+$diff> <=$elapsed>: $s")
            }
        }
    }

    override val isActive: Boolean
        get() = _startNanos != null && _endNanos == null

    override fun stop() {
        _endNanos = now()
        NoomLogger.d(TAG, "[$name]: Finished in ${getElapsed()}")
    }

    public object Factory : PerformanceTrace.Factory {
        override fun create(name: String): PerformanceTrace = SimpleTrace(name)
    }
}
