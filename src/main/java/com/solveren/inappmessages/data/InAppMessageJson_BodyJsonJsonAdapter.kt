/*
 * Reads and writes the message body object, which has the required string fields "text" and
 * "color", through Moshi. One String adapter serves both fields. fromJson matches names to the
 * options table by index and keeps the last value seen for a repeated name. It checks that both
 * fields are present only after endObject.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_BodyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppMessageJson.BodyJson>() {
  /**
   * selectName returns the position in this list, so 0 is "text" and 1 is "color". If these names
   * are reordered, the when branches below must be changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): InAppMessageJson.BodyJson {
    var text: String? = null
    var color: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)

        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field fails here; for example, {"text":"Hi"} throws a missing-property error for
    // "color".
    return InAppMessageJson.BodyJson(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.BodyJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.BodyJson").append(')')
    }
}
