/*
 * Creates one trace per name that joins the Firebase trace with a simple trace in debug builds.
 */
package com.solveren.android.metrics

import com.solveren.perf.PerformanceTrace
import com.solveren.perf.SimpleTrace
import com.solveren.perf.plus

object NoomTraceFactory : PerformanceTrace.Factory {
    // The simple trace factory is only included in debug builds
    private val factories = listOfNotNull(
        FirebasePerformanceTrace.Factory,
        SimpleTrace.Factory.takeIf { BuildConfig.DEBUG },
    )

    /**
     * A factory that throws is skipped, and a single successful trace is returned unchanged; if
     * every factory throws, reduce on the empty list throws.
     */
    override fun create(name: String): PerformanceTrace =
        factories
            .mapNotNull { factory -> runCatching { factory.create(name) }.getOrNull() }
            .reduce { resultTrace, newTrace -> resultTrace + newTrace }
}
