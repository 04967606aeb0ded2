/*
 * Reads and writes LoggedFoodRequestBody as a JSON object with the keys foodName and dateTime. It
 * asks the given Moshi for a String adapter and a LocalDateTime adapter, so the text form of
 * dateTime depends entirely on the LocalDateTime adapter that moshi supplies. When reading, the
 * key order does not matter and unknown keys are skipped; both keys must be present and non-null.
 */
package com.solveren.highfives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class LoggedFoodRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoggedFoodRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("foodName", "dateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "foodName")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "dateTime")

  override fun fromJson(reader: JsonReader): LoggedFoodRequestBody {
    var foodName: String? = null
    var dateTime: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> foodName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodName",
            "foodName", reader)
        // An explicit JSON null fails right here through unexpectedNull, while an absent key fails
        // only after the loop through missingProperty, so the two errors tell those cases apart.
        1 -> dateTime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
      }
    }
    reader.endObject()
    return LoggedFoodRequestBody(
        foodName = foodName ?: throw Util.missingProperty("foodName", "foodName", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LoggedFoodRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("foodName")
    stringAdapter.toJson(writer, value_.foodName)
    writer.name("dateTime")
    localDateTimeAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 for "GeneratedJsonAdapter(", plus 21 for the type name, plus 1 for
   * ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoggedFoodRequestBody").append(')')
  }
}
