/*
 * Converts a tip highlight between JSON and HighlightJson.TipJson the same way as for memes, with
 * a third key, "localization", read and written as a string-to-string map through a parameterized
 * Map adapter from Moshi. All three keys must be present and non-null when reading.
 */
package com.solveren.highlights.model.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HighlightJson_TipJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightJson.TipJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url_image",
      "localization")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "localization")

  /**
   * Capacity 43 equals the label length: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HighlightJson.TipJson").append(')')
    }

  override fun fromJson(reader: JsonReader): HighlightJson.TipJson {
    var id: Int? = null
    var imageUrl: String? = null
    var localization: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys map to options indexes 0 to 2; any other key yields -1 and is skipped with its value,
      // e.g. {"id":1,"url_image":"a","localization":{},"extra":5} reads fine.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "url_image", reader)
        // An empty JSON object is accepted as an empty map; only null or a missing key fails.
        2 -> localization = mapOfStringNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("localization", "localization", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HighlightJson.TipJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url_image", reader),
        localization = localization ?: throw Util.missingProperty("localization", "localization",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HighlightJson.TipJson?) {
    // Null is rejected; nullSafe() is needed to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("url_image")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("localization")
    mapOfStringNullableStringAdapter.toJson(writer, value.localization)
    writer.endObject()
  }
}
