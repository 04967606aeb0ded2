/*
 * Pairs a sampling period with a maximum report latency as plain integers.
 */
package com.solveren.devices.steps.data

data class SensorConfig(
    val samplingPeriodUs: Int,
    val maxReportLatencyUs: Int
)
