/*
 * Gives HardwarePedometerConfig a Moshi-serializable shape in which the device set is held as
 * plain strings and every field falls back to the config's own defaults. The companion is the
 * adapter that Moshi calls. Its annotated methods only forward to a private delegate. When
 * reading, the delegate copies the sensor configs and the interval across as they are and wraps
 * each string in a DeviceModel, collecting them into a HashSet.
 */
package com.solveren.devices.steps.data

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import com.solveren.system.DeviceModel

import java.net.URISyntaxException
import java.text.ParseException

@JsonClass(generateAdapter = true)
data class HardwarePedometerConfigJson(
  val background: SensorConfig = HardwarePedometerConfig.DEFAULT_BACKGROUND_CONFIG,
  val foreground: SensorConfig = HardwarePedometerConfig.DEFAULT_FOREGROUND_CONFIG,
  val workerIntervalMs: Long = HardwarePedometerConfig.DEFAULT_WORKER_INTERVAL_MS,
  val deviceBlacklist: Set<String> = emptySet(),
) {
  internal companion object : JsonAdapter<HardwarePedometerConfigJson, HardwarePedometerConfig> {
    // Only the JSON -> config direction is defined; toJson uses the interface default.
    private val delegate: JsonAdapter<HardwarePedometerConfigJson, HardwarePedometerConfig> =
        object : JsonAdapter<HardwarePedometerConfigJson, HardwarePedometerConfig> {
          @FromJson
          override fun HardwarePedometerConfigJson.fromJson(): HardwarePedometerConfig =
              HardwarePedometerConfig(
                  backgroundConfig = background,
                  foregroundConfig = foreground,
                  workerIntervalMs = workerIntervalMs,
                  deviceBlacklist = deviceBlacklist.mapTo(HashSet()) { DeviceModel(it) },
              )
        }

    @Throws(URISyntaxException::class, ParseException::class)
    @FromJson
    override fun HardwarePedometerConfigJson.fromJson(): HardwarePedometerConfig {
      // with(delegate) brings the delegate's extension into scope as the innermost receiver, so
      // this call reaches the delegate's fromJson instead of recursing into this method.
      return with(delegate) { this@fromJson.fromJson() }
    }

    @ToJson
    override fun HardwarePedometerConfig.toJson(): HardwarePedometerConfigJson {
      // This forwards the same way as fromJson, here to the delegate's inherited toJson.
      return with(delegate) { this@toJson.toJson() }
    }
  }
}
