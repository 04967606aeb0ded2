/*
 * Reads and writes a MoveJson as a JSON object with the keys durationInWeeks, schedule and
 * dailyActivityInMinutesGoal. Each nested value goes through an adapter taken from the Moshi
 * instance at construction, so nested objects follow their own adapters' rules. Reading accepts
 * the keys in any order and skips unknown ones. Writing always names all three keys in a fixed
 * order.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoveJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveJson>() {
  /**
   * selectName returns a key's index in this list, or -1 for a key that is not listed, so the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("durationInWeeks", "schedule",
      "dailyActivityInMinutesGoal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationInWeeks")

  private val scheduleJsonAdapter: JsonAdapter<MoveJson.ScheduleJson> =
      moshi.adapter(MoveJson.ScheduleJson::class.java, emptySet(), "schedule")

  private val dailyActivityGoalAdapter: JsonAdapter<MoveJson.DailyActivityGoal> =
      moshi.adapter(MoveJson.DailyActivityGoal::class.java, emptySet(),
      "dailyActivityInMinutesGoal")

  public override fun fromJson(reader: JsonReader): MoveJson {
    var durationInWeeks: Int? = null
    var schedule: MoveJson.ScheduleJson? = null
    var dailyActivityInMinutesGoal: MoveJson.DailyActivityGoal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> durationInWeeks = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for schedule fails at once, whereas durationInWeeks may be null or
        // absent.
        1 -> schedule = scheduleJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule", reader)
        2 -> dailyActivityInMinutesGoal = dailyActivityGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyActivityInMinutesGoal", "dailyActivityInMinutesGoal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. A missing schedule or daily goal therefore
    // fails here, after the whole object has been consumed.
    return MoveJson(
        durationInWeeks = durationInWeeks,
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
        dailyActivityInMinutesGoal = dailyActivityInMinutesGoal ?:
            throw Util.missingProperty("dailyActivityInMinutesGoal",
            "dailyActivityInMinutesGoal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MoveJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationInWeeks")
    nullableIntAdapter.toJson(writer, value_.durationInWeeks)
    writer.name("schedule")
    scheduleJsonAdapter.toJson(writer, value_.schedule)
    writer.name("dailyActivityInMinutesGoal")
    dailyActivityGoalAdapter.toJson(writer, value_.dailyActivityInMinutesGoal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("MoveJson").append(')')
  }
}
