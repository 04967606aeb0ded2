/*
 * Registers the trace factory when the application is constructed, so startup tracing can begin
 * before the base onCreate runs.
 */
package com.lorbebex.noom

import com.solveren.android.metrics.NoomTraceFactory
import com.solveren.android.metrics.maybeStart
import com.solveren.perf.StartupPerformance

class NoomCoachApplication : BaseApplication() {

    init {
        StartupPerformance.init(NoomTraceFactory)
    }

    override fun onCreate() {
        StartupPerformance.maybeStart()
        super.onCreate()
    }
}
