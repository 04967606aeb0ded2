/*
 * Holds the sensor settings for three pedometer modes (background, foreground and live), plus a
 * worker interval and a device blacklist, with defaults taken from the companion object.
 * asProperties turns only the three sensor configs into string pairs, keyed by mode and field.
 */
package com.solveren.service.pedometer

import com.solveren.service.hardwaresensor.SensorConfig

data class HardwarePedometerConfig(
  val backgroundConfig: SensorConfig = DEFAULT_BACKGROUND_CONFIG,
  val foregroundConfig: SensorConfig = DEFAULT_FOREGROUND_CONFIG,
  val liveConfig: SensorConfig = DEFAULT_LIVE_CONFIG,
  val workerIntervalMs: Long = DEFAULT_WORKER_INTERVAL_MS,
  val deviceBlacklist: List<String> = emptyList()
) {

  companion object {

    /**
     * 900000 ms is 15 minutes.
     */
    const val DEFAULT_WORKER_INTERVAL_MS: Long = 900000

    val DEFAULT_BACKGROUND_CONFIG: SensorConfig = SensorConfig(
      60000000,
      60000000
    )

    val DEFAULT_FOREGROUND_CONFIG: SensorConfig = SensorConfig(
      60000000,
      60
    )

    val DEFAULT_LIVE_CONFIG: SensorConfig = SensorConfig(
      3,
      0
    )
  }
}

/**
 * Each value is the number's toString form, so 3 becomes "3". workerIntervalMs and deviceBlacklist
 * are left out of the map.
 */
fun HardwarePedometerConfig.asProperties(): Map<String, String> = mapOf(
  "backgroundSamplingPeriodUs" to backgroundConfig.samplingPeriodUs.toString(),
  "backgroundMaxReportLatencyUs" to backgroundConfig.maxReportLatencyUs.toString(),
  "foregroundSamplingPeriodUs" to foregroundConfig.samplingPeriodUs.toString(),
  "foregroundMaxReportLatencyUs" to foregroundConfig.maxReportLatencyUs.toString(),
  "liveSamplingPeriodUs" to liveConfig.samplingPeriodUs.toString(),
  "liveMaxReportLatencyUs" to liveConfig.maxReportLatencyUs.toString()
)
