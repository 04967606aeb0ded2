/*
 * Converts UserGoalDataSyncPayload.Move to and from a JSON object with durationInWeeks, schedule,
 * dailyActivityInMinutesGoal and dailyActivityInMinutes. fromJson hands each value to the adapter
 * that Moshi supplies for its type, holds the results in locals and builds a Move after the object
 * closes. schedule is the only required key. toJson writes all four keys in the same fixed order,
 * and both daily activity keys share one Move.DailyActivityGoal adapter.
 */
package com.solveren.model.datasync.operation

import com.solveren.model.datasync.operation.UserGoalDataSyncPayload.Move
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserGoalDataSyncPayload_MoveJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserGoalDataSyncPayload.Move>() {
    /**
     * This order sets the selectName results 0 to 3 that fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("durationInWeeks", "schedule",
            "dailyActivityInMinutesGoal", "dailyActivityInMinutes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "durationInWeeks")

    /**
     * Adapters for the nested types are looked up once, here at construction, rather than on each
     * call.
     */
    private val scheduleJsonAdapter: JsonAdapter<Move.ScheduleJson> =
            moshi.adapter(Move.ScheduleJson::class.java, emptySet(), "schedule")

    private val nullableDailyActivityGoalAdapter: JsonAdapter<Move.DailyActivityGoal?> =
            moshi.adapter(Move.DailyActivityGoal::class.java, emptySet(),
            "dailyActivityInMinutesGoal")

    /**
     * An absent durationInWeeks or daily activity key yields null. An absent schedule raises
     * missingProperty, and a schedule that is JSON null raises unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.Move {
        var durationInWeeks: Int? = null
        var schedule: Move.ScheduleJson? = null
        var dailyActivityInMinutesGoal: Move.DailyActivityGoal? = null
        var dailyActivityInMinutes: Move.DailyActivityGoal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> durationInWeeks = nullableIntAdapter.fromJson(reader)
                1 -> {
                    schedule = scheduleJsonAdapter.fromJson(reader)
                    if (schedule == null) {
                        throw Util.unexpectedNull("schedule", "schedule", reader)
                    }
                }
                2 -> dailyActivityInMinutesGoal = nullableDailyActivityGoalAdapter.fromJson(reader)
                // This key is read with the same adapter as the goal key, so its value has the
                // Move.DailyActivityGoal shape too.
                3 -> dailyActivityInMinutes = nullableDailyActivityGoalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.Move(
                durationInWeeks,
                schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
                dailyActivityInMinutesGoal,
                dailyActivityInMinutes)
    }

    /**
     * Null fields are still handed to their adapters, so each of the four names is passed to the
     * writer every time.
     */
    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.Move?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationInWeeks")
        nullableIntAdapter.toJson(writer, value_.durationInWeeks)
        writer.name("schedule")
        scheduleJsonAdapter.toJson(writer, value_.schedule)
        writer.name("dailyActivityInMinutesGoal")
        nullableDailyActivityGoalAdapter.toJson(writer, value_.dailyActivityInMinutesGoal)
        writer.name("dailyActivityInMinutes")
        nullableDailyActivityGoalAdapter.toJson(writer, value_.dailyActivityInMinutes)
        writer.endObject()
    }

    /**
     * 50 = 21 prefix characters + 28 for UserGoalDataSyncPayload.Move + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.Move").append(')')
    }
}
