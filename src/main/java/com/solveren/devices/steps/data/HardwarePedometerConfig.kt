/*
 * Holds the hardware pedometer's tuning: sensor timing for background and foreground use, a worker
 * interval and a set of device models, with each field defaulting to a companion constant. The
 * extension functions flatten the sensor timings into string maps, and those maps carry only the
 * sampling and latency values, not the interval or the device set.
 */
package com.solveren.devices.steps.data

import com.solveren.system.DeviceModel

data class HardwarePedometerConfig(
  val backgroundConfig: SensorConfig = DEFAULT_BACKGROUND_CONFIG,
  val foregroundConfig: SensorConfig = DEFAULT_FOREGROUND_CONFIG,
  val workerIntervalMs: Long = DEFAULT_WORKER_INTERVAL_MS,
  val deviceBlacklist: Set<DeviceModel> = emptySet(),
) {
  companion object {
    /**
     * Default worker interval in milliseconds.
     *
     * Every 15 minutes (in ms)
     */
    internal const val DEFAULT_WORKER_INTERVAL_MS = 1000 * 60 * 15L
    /**
     * Both values are 60 * 1000 * 1000 = 60,000,000 microseconds, one minute.
     */
    val DEFAULT_BACKGROUND_CONFIG = SensorConfig(
        samplingPeriodUs = 60 * 1000 * 1000,
        maxReportLatencyUs = 60 * 1000 * 1000
    )
    /**
     * Uses the same one-minute sampling period as the background config, but the report latency is
     * 60 microseconds rather than 60 seconds.
     */
    val DEFAULT_FOREGROUND_CONFIG = SensorConfig(
        samplingPeriodUs = 60 * 1000 * 1000,
        maxReportLatencyUs = 60
    )
  }
}

/**
 * Converts a [HardwarePedometerConfig] to a map of string properties.
 */
internal fun HardwarePedometerConfig.asProperties(): Map<String, String> = mapOf(
    "backgroundSamplingPeriodUs" to backgroundConfig.samplingPeriodUs.toString(),
    "backgroundMaxReportLatencyUs" to backgroundConfig.maxReportLatencyUs.toString(),
    "foregroundSamplingPeriodUs" to foregroundConfig.samplingPeriodUs.toString(),
    "foregroundMaxReportLatencyUs" to foregroundConfig.maxReportLatencyUs.toString(),
)

/**
 * Converts a [SensorConfig] to a map of string properties.
 */
internal fun SensorConfig.asProperties(): Map<String, String> = mapOf(
    "samplingPeriodUs" to samplingPeriodUs.toString(),
    "maxReportLatencyUs" to maxReportLatencyUs.toString(),
)
