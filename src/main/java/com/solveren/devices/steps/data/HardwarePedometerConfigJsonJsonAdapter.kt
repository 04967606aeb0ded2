/*
 * Reads and writes HardwarePedometerConfigJson with Moshi, handing each field to a sub-adapter
 * resolved once in the constructor. Reading matches names against a fixed option list and records
 * in a bitmask which fields appeared. When all four appeared, it calls the primary constructor.
 * Otherwise it calls the synthetic defaults constructor, so absent fields take their Kotlin
 * defaults. Writing emits all four fields every time.
 */
package com.solveren.devices.steps.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class HardwarePedometerConfigJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HardwarePedometerConfigJson>() {
  /**
   * The option indices 0 to 3 must match the when branches in fromJson, so reordering these names
   * changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background", "foreground",
      "workerIntervalMs", "deviceBlacklist")

  private val sensorConfigAdapter: JsonAdapter<SensorConfig> =
      moshi.adapter<SensorConfig>(SensorConfig::class.java, emptySet(), "background")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "workerIntervalMs")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(MutableSet::class.java, String::class.java),
      emptySet(), "deviceBlacklist")

  @Volatile
  private var constructorRef: Constructor<HardwarePedometerConfigJson>? = null

  override fun fromJson(reader: JsonReader): HardwarePedometerConfigJson {
    var background: SensorConfig? = null
    var foreground: SensorConfig? = null
    // The 0L only fills the primitive slot when the field is absent, because the mask bit then
    // makes the defaults constructor ignore it.
    var workerIntervalMs: Long? = 0L
    var deviceBlacklist: Set<String>? = null
    // Every bit starts set, and reading a field clears its own bit (background is bit 0 through
    // deviceBlacklist at bit 3). A bit left set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an error rather than replaced by the default.
          background = sensorConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
              "background", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          foreground = sensorConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foreground",
              "foreground", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          workerIntervalMs = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("workerIntervalMs", "workerIntervalMs", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deviceBlacklist = setOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceBlacklist", "deviceBlacklist", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the low four bits are all cleared, so every field appeared. For example,
    // JSON with only background and workerIntervalMs leaves the mask at 0xfffffffa, with bits 1
    // and 3 still set, so foreground and deviceBlacklist get their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are non-null, call the constructor directly.
      return HardwarePedometerConfigJson(
          background = background as SensorConfig,
          foreground = foreground as SensorConfig,
          workerIntervalMs = workerIntervalMs as Long,
          deviceBlacklist = deviceBlacklist as Set<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HardwarePedometerConfigJson> =
          this.constructorRef ?: HardwarePedometerConfigJson::class.java.getDeclaredConstructor(
              SensorConfig::class.java, SensorConfig::class.java, Long::class.javaPrimitiveType,
              Set::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the default-constructor marker parameter.
      return localConstructor.newInstance(background, foreground, workerIntervalMs, deviceBlacklist,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HardwarePedometerConfigJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    sensorConfigAdapter.toJson(writer, value_.background)
    writer.name("foreground")
    sensorConfigAdapter.toJson(writer, value_.foreground)
    writer.name("workerIntervalMs")
    longAdapter.toJson(writer, value_.workerIntervalMs)
    writer.name("deviceBlacklist")
    setOfStringAdapter.toJson(writer, value_.deviceBlacklist)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the built string: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HardwarePedometerConfigJson").append(')')
    }
}
