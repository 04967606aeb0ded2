/*
 * Merges two traces that may be null, so a + b gives just the other side when either side is null
 * or None.
 */
@file:JvmName("CompositePerformanceTraceKt")

package com.solveren.perf

operator fun PerformanceTrace?.plus(other: PerformanceTrace?): PerformanceTrace =
    with(CompositePerformanceTrace) {
        (this@plus.asList() + other.asList()).combine()
    }
