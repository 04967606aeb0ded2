/*
 * Moshi adapter that converts JsonPayload.AchievedReadingGoal to and from a JSON object with one
 * nullable durationInSeconds field.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JsonPayload_AchievedReadingGoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonPayload.AchievedReadingGoal>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "durationInSeconds",
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationInSeconds")

  public override fun fromJson(reader: JsonReader): JsonPayload.AchievedReadingGoal {
    var _durationInSeconds: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for durationInSeconds and -1 for any other key, whose name and value
      // are then skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null and an absent key both leave the duration null.
        0 -> _durationInSeconds = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonPayload.AchievedReadingGoal(
      durationInSeconds = _durationInSeconds,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JsonPayload.AchievedReadingGoal?) {
    if (value_ == null) {
      // A null payload is rejected here; nullable values need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationInSeconds")
    nullableIntAdapter.toJson(writer, value_.durationInSeconds)
    writer.endObject()
  }

  /**
   * The capacity of 53 equals 21 + 31 + 1 characters of the three appended parts.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("JsonPayload.AchievedReadingGoal").append(')')
  }
}
