/*
 * Helpers that create a trace only once and run code inside a started trace.
 */
@file:JvmName("PerformanceTraceKt")

package com.solveren.perf

import java.util.concurrent.atomic.AtomicReference

/**
 * Fills the empty slot with None before calling factory, so only the caller that wins the first
 * swap creates a trace; it returns false when the slot was already set.
 */
fun AtomicReference<PerformanceTrace?>.checkAndCreate(factory: () -> PerformanceTrace): Boolean =
    compareAndSet(null, PerformanceTrace.None) &&
            compareAndSet(PerformanceTrace.None, factory())

fun PerformanceTrace.Factory.start(name: String): PerformanceTrace =
    create(name = name).apply { start() }

fun <R> PerformanceTrace.Factory.trace(name: String, block: () -> R): R {
    val trace = start(name)
    try {
        return block()
    } finally {
        trace.stop()
    }
}
