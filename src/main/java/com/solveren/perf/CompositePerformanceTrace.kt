/*
 * Presents several PerformanceTrace objects as one. Each forwarding call only reaches members
 * whose state fits it, so a member is never started twice or stopped twice through the composite.
 * The composite counts as active while any member is active. The companion helpers flatten traces
 * into a list and merge a list back, dropping duplicates and None.
 */
package com.solveren.perf

import kotlin.time.Duration

internal class CompositePerformanceTrace(
    val traces: List<PerformanceTrace>,
) : PerformanceTrace {

    override val name: String = "CompositeTraces"

    override fun breadcrumb(s: String, threshold: Duration) {
        traces.forEach { trace ->
            if (trace.isActive) {
                trace.breadcrumb(s, threshold)
            }
        }
    }

    override val isActive: Boolean
        get() = traces.any { it.isActive }

    override fun start() {
        traces.forEach { trace ->
            if (!trace.isActive) {
                trace.start()
            }
        }
    }

    override fun stop() {
        traces.forEach { trace ->
            if (trace.isActive) {
                trace.stop()
            }
        }
    }

    companion object {

        internal fun PerformanceTrace?.asList(): List<PerformanceTrace> =
            when {
                this == null -> emptyList()
                this is PerformanceTrace.None -> emptyList()
                // Unwrapping an existing composite keeps combine from nesting composites inside
                // composites.
                this is CompositePerformanceTrace -> this.traces
                else -> listOf(this)
            }

        internal fun List<PerformanceTrace>.combine(): PerformanceTrace =
            this
                .distinct()
                .filterNot { it is PerformanceTrace.None }
                .let {
                    // For example, [a, a, None] shrinks to [a] after distinct and the filter, so a
                    // itself is returned rather than a one-member wrapper.
                    when (it.size) {
                        0 -> PerformanceTrace.None
                        1 -> it.single()
                        else -> CompositePerformanceTrace(traces = it)
                    }
                }
    }
}
