/*
 * Converts TagCloudJson to and from a JSON object with the keys audience, timeSlot and selection,
 * using one list-of-strings adapter for all three fields. fromJson leaves any absent key null,
 * while toJson writes every key, including null lists.
 */
package com.solveren.foodlogging.recipe.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TagCloudJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagCloudJson>() {
  /**
   * The order sets the indices 0, 1 and 2 that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audience", "timeSlot",
      "selection")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "audience")

  override fun fromJson(reader: JsonReader): TagCloudJson {
    // Each field starts null, so a key missing from the input gives null in the result.
    var audience: List<String>? = null
    var timeSlot: List<String>? = null
    var selection: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1 and is skipped, so extra fields do not fail parsing. If a key
      // appears twice, its last value wins.
      when (reader.selectName(options)) {
        0 -> audience = nullableListOfStringAdapter.fromJson(reader)
        1 -> timeSlot = nullableListOfStringAdapter.fromJson(reader)
        2 -> selection = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagCloudJson(
        audience = audience,
        timeSlot = timeSlot,
        selection = selection
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagCloudJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audience")
    nullableListOfStringAdapter.toJson(writer, value_.audience)
    writer.name("timeSlot")
    nullableListOfStringAdapter.toJson(writer, value_.timeSlot)
    writer.name("selection")
    nullableListOfStringAdapter.toJson(writer, value_.selection)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TagCloudJson").append(')')
  }
}
