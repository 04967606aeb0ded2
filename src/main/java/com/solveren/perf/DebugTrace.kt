/*
 * Records start and stop as Throwables, so the log at stop shows the stack where stop was called,
 * with the start site chained as its cause.
 */
package com.solveren.perf

import com.solveren.logger.NoomLogger

class DebugTrace private constructor(override val name: String) : PerformanceTrace {

    private var started: Throwable? = null
    private var stopped: Throwable? = null

    /**
     * Once stopped, the trace stays inactive even if start is called again, because stopped is
     * never cleared.
     */
    override val isActive: Boolean
        get() = started != null && stopped == null

    override fun start() {
        started = Throwable("start: $name")
    }

    override fun stop() {
        stopped = Throwable("stop: $name", started)
        NoomLogger.v("NoomTrace", "DebugTrace($name): ${stopped?.stackTraceToString()}")
    }

    object Factory : PerformanceTrace.Factory {
        override fun create(name: String): PerformanceTrace = DebugTrace(name)
    }
}
