/*
 * Converts the experiment-info filter between JSON and its Kotlin type, with a required "name"
 * string and an optional "variations" string list. fromJson collects both keys in any order into
 * locals and builds the object once the JSON object closes; toJson always writes both keys, name
 * first.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InAppMessageJson_FiltersJson_ExperimentInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.FiltersJson.ExperimentInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "variations")

  /**
   * This is a non-null adapter: a null result from it is turned into an error in fromJson rather
   * than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "variations")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson.ExperimentInfoJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson.ExperimentInfoJson {
    var name: String? = null
    var variations: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0 and 1 follow the order of names given to options, so adding or reordering names
      // there means renumbering these branches.
      when (reader.selectName(options)) {
        0 -> {
          // A present but null "name" fails at once with unexpectedNull, before the rest of the
          // object is read.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> variations = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "name" is reported only here, after endObject. For example, {"variations":["a"]}
    // is read to the end and then fails with missingProperty, whereas a missing "variations"
    // simply stays null.
    return InAppMessageJson.FiltersJson.ExperimentInfoJson(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        variations = variations
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson.ExperimentInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("variations")
    nullableListOfStringAdapter.toJson(writer, value_.variations)
    writer.endObject()
  }
}
