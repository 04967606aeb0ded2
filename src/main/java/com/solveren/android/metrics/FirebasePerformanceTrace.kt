/*
 * Adapts a Firebase Performance trace to the PerformanceTrace interface and records whether it is
 * running. Its Factory gets the Firebase Performance instance on first use and creates a new named
 * trace on each call.
 */
package com.solveren.android.metrics

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.solveren.perf.PerformanceTrace

class FirebasePerformanceTrace(
  override val name: String,
  private val trace: Trace,
) : PerformanceTrace {

  override var isActive = false

  override fun start() {
    trace.start()
    // The attribute is set after start, so every trace carries the same fixed variant value.
    trace.putAttribute("variant", "prod-release")
    isActive = true
  }

  override fun stop() {
    trace.stop()
    isActive = false
  }

  object Factory : PerformanceTrace.Factory {
    private val perf by lazy { FirebasePerformance.getInstance() }

    override fun create(name: String): PerformanceTrace {
      val trace = perf.newTrace(name)
      return FirebasePerformanceTrace(name, trace)
    }
  }
}
