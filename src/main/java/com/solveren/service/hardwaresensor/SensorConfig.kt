/*
 * Immutable pair of sensor timing values: a sampling period and a maximum report latency.
 */
package com.solveren.service.hardwaresensor

data class SensorConfig(
  val samplingPeriodUs: Int,
  val maxReportLatencyUs: Int
)
