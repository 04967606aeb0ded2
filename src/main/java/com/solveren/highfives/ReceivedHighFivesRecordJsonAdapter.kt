/*
 * Converts ReceivedHighFivesRecord to and from a JSON object with three keys: highFiveCount,
 * foodLabel and forDate. fromJson reads each key by its position in options and sends it to the
 * matching Int, String or LocalDate adapter from Moshi. It keeps the values in nullable locals
 * until endObject, and then requires all three. toJson writes the three keys in the same order as
 * options and rejects a null record.
 */
package com.solveren.highfives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class ReceivedHighFivesRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceivedHighFivesRecord>() {
  /**
   * The position of each name here is the value that selectName returns, so 0, 1 and 2 in fromJson
   * must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highFiveCount",
      "foodLabel",
      "forDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "highFiveCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "foodLabel")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "forDate")

  override fun fromJson(reader: JsonReader): ReceivedHighFivesRecord {
    var highFiveCount: Int? = null
    var foodLabel: String? = null
    var forDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for highFiveCount is rejected, not defaulted to 0, because the record's
        // field is a non-null Int.
        0 -> highFiveCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("highFiveCount", "highFiveCount", reader)
        1 -> foodLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodLabel",
            "foodLabel", reader)
        2 -> forDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forDate",
            "forDate", reader)
      }
    }
    reader.endObject()
    // If forDate is the only key missing, the error is raised here after the other two values have
    // already been read.
    return ReceivedHighFivesRecord(
        highFiveCount = highFiveCount ?: throw Util.missingProperty("highFiveCount",
            "highFiveCount", reader),
        foodLabel = foodLabel ?: throw Util.missingProperty("foodLabel", "foodLabel", reader),
        forDate = forDate ?: throw Util.missingProperty("forDate", "forDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReceivedHighFivesRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highFiveCount")
    intAdapter.toJson(writer, value_.highFiveCount)
    writer.name("foodLabel")
    stringAdapter.toJson(writer, value_.foodLabel)
    writer.name("forDate")
    localDateAdapter.toJson(writer, value_.forDate)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 for "GeneratedJsonAdapter(", plus 23 for "ReceivedHighFivesRecord",
   * plus 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReceivedHighFivesRecord").append(')')
  }
}
