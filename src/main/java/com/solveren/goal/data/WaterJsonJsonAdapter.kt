/*
 * Reads and writes WaterJson as a JSON object with one required number, liters, using Moshi's
 * streaming reader and writer. Unknown names are skipped, and a missing liters member fails the
 * read instead of producing a default.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see WaterJson
 */
public class WaterJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaterJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("liters")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "liters")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WaterJson").append(')') }

  override fun fromJson(reader: JsonReader): WaterJson {
    var liters: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          liters = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liters",
              "liters", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be dropped to keep the reader aligned; for example,
          // {"liters":2.0,"cup":1} yields liters 2.0.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // liters stays null until its member is read, so an object without it throws missingProperty
    // instead of producing zero.
    return WaterJson(
      liters = liters ?: throw Util.missingProperty("liters", "liters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WaterJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liters")
    doubleAdapter.toJson(writer, value_.liters)
    writer.endObject()
  }
}
