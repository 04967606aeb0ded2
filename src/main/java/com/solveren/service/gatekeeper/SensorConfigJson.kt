/*
 * JSON shape for one sensor mode, copied field by field into SensorConfig.
 */
package com.solveren.service.gatekeeper

internal class SensorConfigJson(val samplingPeriodUs: Int, val maxReportLatencyUs: Int)
