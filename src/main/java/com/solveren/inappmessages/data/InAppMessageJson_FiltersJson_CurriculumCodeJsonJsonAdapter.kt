/*
 * Converts between JSON and an object with the single optional key curriculumCodes; a null,
 * missing or present list all parse, and unknown keys are skipped.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InAppMessageJson_FiltersJson_CurriculumCodeJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppMessageJson.FiltersJson.CurriculumCodeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("curriculumCodes")

  /**
   * Types builds a parameterized List<String> type, so Moshi returns a list adapter whose elements
   * go through the String adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "curriculumCodes")

  override fun fromJson(reader: JsonReader): InAppMessageJson.FiltersJson.CurriculumCodeJson {
    reader.beginObject()

    var curriculumCodes: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Null and absence both yield null curriculumCodes. An empty array yields an empty list,
        // which stays distinct from null.
        0 -> curriculumCodes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InAppMessageJson.FiltersJson.CurriculumCodeJson(
        curriculumCodes = curriculumCodes
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: InAppMessageJson.FiltersJson.CurriculumCodeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curriculumCodes")
    nullableListOfStringAdapter.toJson(writer, value_.curriculumCodes)
    writer.endObject()
  }

  /**
   * 69 is the exact result length: 21 for the prefix, 47 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(69) {
    append("GeneratedJsonAdapter(").append("InAppMessageJson.FiltersJson.CurriculumCodeJson").append(')')
  }
}
