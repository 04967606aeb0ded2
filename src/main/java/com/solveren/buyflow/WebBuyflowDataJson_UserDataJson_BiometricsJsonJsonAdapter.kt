/*
 * Converts a BiometricsJson to and from a JSON object of three numbers, reading and writing every
 * field through one shared Float adapter. fromJson accepts the keys in any order, stores each into
 * a nullable local, and builds the object only after endObject, so an absent key fails at
 * construction rather than mid-read.
 */
package com.solveren.buyflow

import com.solveren.buyflow.WebBuyflowDataJson.UserDataJson.BiometricsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WebBuyflowDataJson_UserDataJson_BiometricsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BiometricsJson>() {
  /**
   * selectName returns the index in this list (0, 1, 2) or -1 for an unknown key. The branches in
   * fromJson depend on this exact order.
   */
  private val options: Options = Options.of("height_cm", "ideal_weight_kg", "weight_kg")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "height_cm")

  public override fun fromJson(reader: JsonReader): BiometricsJson {
    var heightCm: Float? = null
    var idealWeightKg: Float? = null
    var weightKg: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once. An absent key is caught later by
          // missingProperty.
          heightCm = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height_cm",
              "height_cm", reader)
        }
        1 -> {
          idealWeightKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ideal_weight_kg",
              "ideal_weight_kg", reader)
        }
        2 -> {
          weightKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight_kg",
              "weight_kg", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins: {"weight_kg":70,"weight_kg":72} gives weight_kg = 72.
    // Moshi's missingProperty error names the first absent field, checked in the order height,
    // ideal weight, weight.
    return BiometricsJson(
        height_cm = heightCm ?: throw Util.missingProperty("height_cm", "height_cm", reader),
        ideal_weight_kg = idealWeightKg ?: throw Util.missingProperty("ideal_weight_kg",
            "ideal_weight_kg", reader),
        weight_kg = weightKg ?: throw Util.missingProperty("weight_kg", "weight_kg", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BiometricsJson?) {
    if (value_ == null) {
      // This adapter never writes a JSON null for the whole object, so callers needing that must
      // wrap it with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height_cm")
    floatAdapter.toJson(writer, value_.height_cm)
    writer.name("ideal_weight_kg")
    floatAdapter.toJson(writer, value_.ideal_weight_kg)
    writer.name("weight_kg")
    floatAdapter.toJson(writer, value_.weight_kg)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("WebBuyflowDataJson.UserDataJson.BiometricsJson")
      append(')') }
}
