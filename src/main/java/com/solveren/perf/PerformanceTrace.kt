/*
 * Sets out how a trace is used: create it by name through a Factory, start it, optionally add
 * breadcrumbs, then stop it. None is a trace that does nothing.
 */
package com.solveren.perf

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface PerformanceTrace {

    interface Factory {

        fun create(name: String): PerformanceTrace
    }

    val name: String

    val isActive: Boolean

    fun breadcrumb(s: String) {
        breadcrumb(s, BreadcrumbThreshold)
    }

    /**
     * By default breadcrumbs are ignored; the one-argument form passes the 10 millisecond
     * BreadcrumbThreshold.
     */
    fun breadcrumb(s: String, threshold: Duration) { }

    fun start()

    fun stop()

    object None : PerformanceTrace {

        override val name: String = "NONE"

        override val isActive: Boolean = false

        override fun start() {}

        override fun stop() { }
    }

    companion object {
        internal val BreadcrumbThreshold: Duration = 10.toDuration(DurationUnit.MILLISECONDS)
    }
}
