/*
 * Reads and writes ReviewRequestConfigJson as a JSON object with keys id, startDay, endDay and
 * info, each handled by a Moshi adapter fetched once at construction. fromJson gathers fields in
 * any order into nullable locals and skips unknown keys. It then builds the object, failing if id
 * or startDay is missing. toJson writes all four keys in a fixed order.
 */
package com.solveren.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReviewRequestConfigJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewRequestConfigJson>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 3 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startDay",
      "endDay", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "startDay")

  /**
   * The boxed type lets endDay accept JSON null, unlike startDay's primitive adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "endDay")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  override fun fromJson(reader: JsonReader): ReviewRequestConfigJson {
    reader.beginObject()
    var id: String? = null
    var startDay: Int? = null
    var endDay: Int? = null
    var info: String? = null

    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here, while an absent id fails only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> startDay = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDay", "startDay", reader)
        2 -> endDay = nullableIntAdapter.fromJson(reader)
        3 -> info = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","startDay":3} yields null endDay and info.
    return ReviewRequestConfigJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startDay = startDay ?: throw Util.missingProperty("startDay", "startDay", reader),
        endDay = endDay,
        info = info
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewRequestConfigJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startDay")
    intAdapter.toJson(writer, value_.startDay)
    writer.name("endDay")
    // Null endDay or info is still written as a name with a null value, which the writer drops
    // unless serializeNulls is on.
    nullableIntAdapter.toJson(writer, value_.endDay)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReviewRequestConfigJson").append(')')
  }
}
