/*
 * Converts a meme highlight between JSON and HighlightJson.MemeJson, matching keys by their
 * position in a prebuilt options list and passing values to int and string adapters from Moshi.
 * Reading needs both keys non-null; writing emits them in fixed order.
 */
package com.solveren.highlights.model.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightJson_MemeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightJson.MemeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HighlightJson.MemeJson").append(')')
    }

  override fun fromJson(reader: JsonReader): HighlightJson.MemeJson {
    var id: Int? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key throws after the loop as a
        // missing property.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "url_image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HighlightJson.MemeJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url_image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HighlightJson.MemeJson?) {
    // Null is rejected; nullSafe() wraps the adapter to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("url_image")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
