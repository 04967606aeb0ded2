/*
 * Reads and writes MoveJson.ScheduleJson as a JSON object with a fixed list of day numbers and a
 * moveDays count. Both fields are optional: a key that is absent or null leaves its field null.
 * Unknown keys are skipped on read.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MoveJson_ScheduleJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveJson.ScheduleJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fixed", "moveDays")

  /**
   * The list's day numbers are not range-checked here. MoveJson.fromJson checks them through
   * DayOfWeek.of.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "fixed")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moveDays")

  public override fun fromJson(reader: JsonReader): MoveJson.ScheduleJson {
    var fixed: List<Int>? = null
    var moveDays: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fixed = nullableListOfIntAdapter.fromJson(reader)
        1 -> moveDays = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so {} yields ScheduleJson(null, null) without an error.
    return MoveJson.ScheduleJson(
        fixed = fixed,
        moveDays = moveDays
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoveJson.ScheduleJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fixed")
    // Both keys are always named, and a null list or count is kept or dropped according to the
    // writer's serializeNulls setting.
    nullableListOfIntAdapter.toJson(writer, value_.fixed)
    writer.name("moveDays")
    nullableIntAdapter.toJson(writer, value_.moveDays)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("MoveJson.ScheduleJson").append(')')
  }
}
