/*
 * Converts LoggedFoodCountJson to and from a JSON object with the keys count and countType, using
 * an Int adapter and a String adapter that it gets from the given Moshi. When reading, the keys
 * may come in any order, unknown keys are ignored, and a key that is missing or null makes reading
 * fail. When writing, both keys are always written, in a fixed order.
 */
package com.solveren.highfives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoggedFoodCountJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoggedFoodCountJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "countType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countType")

  override fun fromJson(reader: JsonReader): LoggedFoodCountJson {
    var count: Int? = null
    var countType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name; if a key appears
      // twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> countType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countType",
            "countType", reader)
      }
    }
    reader.endObject()
    return LoggedFoodCountJson(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        countType = countType ?: throw Util.missingProperty("countType", "countType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoggedFoodCountJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("countType")
    stringAdapter.toJson(writer, value_.countType)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
   * 19 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoggedFoodCountJson").append(')')
  }
}
