/*
 * Maps a JSON object holding one optional "name" string to the feature-flag filter type and back,
 * using the same read loop and fixed write order as the other filter adapters here.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InAppMessageJson_FiltersJson_NoomFeatureFlagJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.FiltersJson.NoomFeatureFlagJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 70 equals 21 prefix characters, the 48-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson.NoomFeatureFlagJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson.NoomFeatureFlagJson {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "name" is stored as null, just like an absent key; neither case is an
        // error.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the result is built so that the reader sits past this object when
    // control returns to the caller.
    reader.endObject()
    return InAppMessageJson.FiltersJson.NoomFeatureFlagJson(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson.NoomFeatureFlagJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Whether a null name shows up as null or is dropped depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
