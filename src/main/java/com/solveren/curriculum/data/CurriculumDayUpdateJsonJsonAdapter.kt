/*
 * Reads and writes CurriculumDayUpdateJson as a two-field JSON object, using Moshi's Int and
 * String adapters for the values. Reading accepts the fields in any order, skips unknown names,
 * and fails when a field is null or absent. Writing always emits both fields in a fixed order.
 */
package com.solveren.curriculum.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CurriculumDayUpdateJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurriculumDayUpdateJson>() {
  /**
   * The order of these names sets the indexes 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfProgram", "effectiveDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dayOfProgram")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "effectiveDate")

  override fun fromJson(reader: JsonReader): CurriculumDayUpdateJson {
    var dayOfProgram: Int? = null
    var effectiveDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          dayOfProgram = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfProgram",
              "dayOfProgram", reader)
        }
        1 -> {
          effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveDate",
              "effectiveDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run only after the whole object has been read, so an object without
    // effectiveDate fails here rather than inside the loop.
    return CurriculumDayUpdateJson(
        dayOfProgram = dayOfProgram ?: throw Util.missingProperty("dayOfProgram", "dayOfProgram", reader),
        effectiveDate = effectiveDate ?: throw Util.missingProperty("effectiveDate", "effectiveDate",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CurriculumDayUpdateJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfProgram")
    intAdapter.toJson(writer, value_.dayOfProgram)
    writer.name("effectiveDate")
    stringAdapter.toJson(writer, value_.effectiveDate)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(").append("CurriculumDayUpdateJson").append(')') }
}
