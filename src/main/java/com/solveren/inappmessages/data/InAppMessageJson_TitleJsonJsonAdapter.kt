/*
 * Converts InAppMessageJson.TitleJson to and from a JSON object holding two string fields, "text"
 * and "color", through Moshi. fromJson reads names against a prebuilt options table, stores each
 * matched value, skips unknown entries, and builds the object only after the closing brace. toJson
 * writes both fields in a fixed order with the same string adapter.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_TitleJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<InAppMessageJson.TitleJson>() {
  /**
   * The index of each name is what selectName returns, so "text" must stay at 0 and "color" at 1
   * to match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.TitleJson").append(')') }

  override fun fromJson(reader: JsonReader): InAppMessageJson.TitleJson {
    var text: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present but null value fails here at once, rather than later as a missing
            // property; a repeated key overwrites the earlier value.
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
            color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either field absent from the object throws missingProperty, so both are required.
    return InAppMessageJson.TitleJson(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.TitleJson?) {
    // Nulls are rejected outright, so nullable titles must go through a nullSafe() wrapper of this
    // adapter.
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
