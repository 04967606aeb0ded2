/*
 * Times an initializer. onStart starts a named trace and stops it when the delegate reports
 * completion, then tells the caller's listener. onStop passes straight through.
 */
package com.solveren.android.base

import com.solveren.perf.PerformanceTrace
import com.solveren.perf.start

internal class TracingInitializer(
  private val delegate: Initializer,
  private val traceFactory: PerformanceTrace.Factory,
  val name: String,
) : Initializer {
  override fun onStart(initializerListener: InitializerListener) {
    val trace = traceFactory.start(name)
    // If the delegate never calls this listener, the trace is never stopped.
    delegate.onStart {
      trace.stop()
      initializerListener.onInitialized()
    }
  }

  override fun onStop() {
    delegate.onStop()
  }
}
