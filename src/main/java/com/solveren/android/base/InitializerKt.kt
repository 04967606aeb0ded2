/*
 * Adds a display name for initializers that shows tracing wrappers as Tracing[name], and a helper
 * that wraps an initializer in a timing trace.
 */
@file:JvmName("InitializerKt")

package com.solveren.android.base

import com.solveren.perf.PerformanceTrace

val Initializer.name: String
  get() = if (this is TracingInitializer) "Tracing[${this.name}]" else javaClass.simpleName

fun Initializer.tracing(traceFactory: PerformanceTrace.Factory, name: String = javaClass.simpleName): Initializer =
  TracingInitializer(this, traceFactory, name)
