/*
 * Declares the boolean flag that turns on real stall monitoring.
 */
@file:JvmName("NoOpStallMonitorKt")

package com.solveren.analytics

import com.solveren.parameters.BooleanParameterKey

val StallMonitorParameterKey = BooleanParameterKey("StallMonitor", false)
