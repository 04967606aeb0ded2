/*
 * Reads and writes MoveJson.DailyActivityGoal as a JSON object with lowerBound and upperBound.
 * lowerBound must be present and non-null, while upperBound may be null or missing. Unknown keys
 * are skipped on read.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoveJson_DailyActivityGoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveJson.DailyActivityGoal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lowerBound", "upperBound")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "lowerBound")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "upperBound")

  public override fun fromJson(reader: JsonReader): MoveJson.DailyActivityGoal {
    // Both locals start as null so that the code after the loop can tell whether lowerBound was
    // ever read.
    var lowerBound: Int? = null
    var upperBound: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // lowerBound is required, so a null result fails with the key name and the reader's
        // position.
        0 -> lowerBound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowerBound", "lowerBound", reader)
        1 -> upperBound = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoveJson.DailyActivityGoal(
        lowerBound = lowerBound ?: throw Util.missingProperty("lowerBound", "lowerBound", reader),
        upperBound = upperBound
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoveJson.DailyActivityGoal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lowerBound")
    intAdapter.toJson(writer, value_.lowerBound)
    writer.name("upperBound")
    // upperBound is named even when it is null. Whether a null value actually appears in the
    // output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.upperBound)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("MoveJson.DailyActivityGoal").append(')')
  }
}
