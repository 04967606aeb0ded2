/*
 * Turns a SensorConfig into a string map keyed by its two property names, with the values as
 * decimal text.
 */
@file:JvmName("SensorConfigKt")

package com.solveren.service.hardwaresensor

fun SensorConfig.asProperties(): Map<String, String> = mapOf(
  "samplingPeriodUs" to samplingPeriodUs.toString(),
  "maxReportLatencyUs" to maxReportLatencyUs.toString()
)
