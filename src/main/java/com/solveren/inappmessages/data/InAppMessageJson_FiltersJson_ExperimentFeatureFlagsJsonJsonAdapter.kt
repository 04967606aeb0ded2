/*
 * Converts the experiment-feature-flags filter between a JSON object and its Kotlin type through
 * Moshi, reading and writing a single optional "flags" string list. fromJson walks the object once
 * and matches each key against options, while toJson writes the one key back.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InAppMessageJson_FiltersJson_ExperimentFeatureFlagsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flags")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "flags")

  /**
   * The capacity 77 is the exact output length: 21 prefix characters, 55 for the type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson {
    var flags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "flags" and -1 for any other key; a repeated "flags" key
      // overwrites the earlier list, so the last one wins.
      when (reader.selectName(options)) {
        0 -> flags = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending, so skipValue must follow to leave the reader
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent or null "flags" leaves the field null; no key is required, so an empty object {}
    // is accepted.
    return InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson(
        flags = flags
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson.ExperimentFeatureFlagsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flags")
    // Whether a null list is written as null or dropped along with its name depends on the
    // writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value_.flags)
    writer.endObject()
  }
}
