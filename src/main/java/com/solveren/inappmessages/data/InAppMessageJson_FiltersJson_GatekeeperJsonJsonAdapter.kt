/*
 * Converts the gatekeeper filter between JSON and its Kotlin type, reading and writing one
 * optional "name" string. Unknown keys are skipped, and an empty object yields an instance whose
 * name is null.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InAppMessageJson_FiltersJson_GatekeeperJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.FiltersJson.GatekeeperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson.GatekeeperJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson.GatekeeperJson {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 only for "name"; repeated "name" keys overwrite each other, so the
      // last value is kept, null included.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed: skipName consumes the unmatched key and skipValue its
          // value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppMessageJson.FiltersJson.GatekeeperJson(
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson.GatekeeperJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // A null name is passed through to the writer rather than rejected.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
