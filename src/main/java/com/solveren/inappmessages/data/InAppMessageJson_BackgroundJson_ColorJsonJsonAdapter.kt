/*
 * Reads and writes a color background as a JSON object holding one required string, "value".
 * Reading walks every name, matching "value" by its index in a prebuilt Options table and skipping
 * the rest; writing emits that single property.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_BackgroundJson_ColorJsonJsonAdapter(
  moshi: Moshi
): JsonAdapter<InAppMessageJson.BackgroundJson.ColorJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): InAppMessageJson.BackgroundJson.ColorJson {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "value", its index in options, and -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit null for "value" fails at once; if the name appears twice, the later value
        // wins.
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "value" fails only here, after endObject. For example, {"other": 1} throws, while
    // {"value": "x", "other": 1} gives a ColorJson with value "x".
    return InAppMessageJson.BackgroundJson.ColorJson(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.BackgroundJson.ColorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.BackgroundJson.ColorJson")
      append(')') }
}
