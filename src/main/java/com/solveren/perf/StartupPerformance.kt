/*
 * Tracks app startup as two named traces, each built by the configurable factory: one from process
 * start to onProcessReady, and one from foreground start to onReadyForUser. init must run before
 * the first trace starts for its factory to be used. Breadcrumbs reach the traces value only while
 * it reports active.
 */
package com.solveren.perf

import com.solveren.logger.NoomLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration

public object StartupPerformance {
    private var traces: PerformanceTrace? = null
    private var factory: PerformanceTrace.Factory = SimpleTrace.Factory

    private val processStartTrace = AtomicReference<PerformanceTrace?>(null)
    private var foregroundTrace = AtomicReference<PerformanceTrace?>(null)

    /**
     * Makes sure only the first onReadyForUser call stops the foreground trace.
     */
    private val once = AtomicReference(true)

    @JvmStatic
    public fun breadcrumb(s: String) {
        breadcrumb { s }
    }

    public fun breadcrumb(
        threshold: Duration = PerformanceTrace.BreadcrumbThreshold,
        s: () -> String
    ) {
        // s is evaluated only when an active trace exists, so building the message is skipped
        // otherwise.
        traces?.takeIf { it.isActive }?.breadcrumb(s(), threshold)
    }

    private fun startTrace(name: String): PerformanceTrace {
        val trace = factory.create(name).also { it.start() }
        traces += trace

        return trace
    }

    public fun init(factory: PerformanceTrace.Factory) {
        if (isStarted) {
            NoomLogger.i(TAG, "Startup trace already started: $traces. New factory will not participate.")
        }

        this.factory = factory
    }

    public val isStarted: Boolean
        get() = traces != null

    public fun onProcessReady() {
        val trace = processStartTrace.get()

        if (trace == null) {
            NoomLogger.i(TAG, "Process trace not started")
        } else {
            trace.stop()
        }
    }

    public fun onReadyForUser() {
        val trace = foregroundTrace.get()

        if (trace == null) {
            NoomLogger.i(TAG, "Startup trace not started")
        } else {
            if (once.getAndSet(false)) {
                trace.stop()
            }
        }
    }

    public fun onStartForeground(name: String) {
        // Claiming the empty slot with the None placeholder first lets only one caller start the
        // trace; the second swap then replaces the placeholder with the real trace.
        if (foregroundTrace.compareAndSet(null, PerformanceTrace.None)) {
            foregroundTrace.compareAndSet(PerformanceTrace.None, startTrace(name))
        } else {
            NoomLogger.i(TAG, "Foreground trace already started: ${foregroundTrace.get()}")
        }
    }

    public fun onStartProcess(name: String) {
        if (processStartTrace.compareAndSet(null, PerformanceTrace.None)) {
            processStartTrace.compareAndSet(PerformanceTrace.None, startTrace(name))
        } else {
            NoomLogger.i(TAG, "Process trace already started: ${processStartTrace.get()}")
        }
    }
}
