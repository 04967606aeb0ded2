/*
 * Reads and writes a move schedule as a JSON object with Moshi, where all three fields are
 * optional. fromJson matches keys by their index in options, stores the values in locals and
 * builds the object after the closing brace. toJson writes fixed, moveDays and flexible in that
 * order. An empty object yields a schedule with all three fields null.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserGoalDataSyncPayload_Move_ScheduleJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGoalDataSyncPayload.Move.ScheduleJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fixed", "moveDays", "flexible")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "fixed"
    )

    /**
     * This one nullable Int adapter serves both moveDays and flexible.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "moveDays"
    )

    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.Move.ScheduleJson {
        var fixed: List<Int>? = null
        var moveDays: Int? = null
        var flexible: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 is fixed, 1 is moveDays and 2 is flexible, while -1 means
            // any other key, which is skipped with its value. No field is required, so absent keys
            // and explicit nulls both leave the local null and nothing throws.
            when (reader.selectName(options)) {
                0 -> {
                    fixed = nullableListOfIntAdapter.fromJson(reader)
                }

                1 -> {
                    moveDays = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    flexible = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.Move.ScheduleJson(
            fixed = fixed,
            moveDays = moveDays,
            flexible = flexible
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.Move.ScheduleJson?) {
        // Passing null is rejected at once, so a caller holding a possibly null schedule must wrap
        // this adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fixed")
        nullableListOfIntAdapter.toJson(writer, value_.fixed)
        writer.name("moveDays")
        nullableIntAdapter.toJson(writer, value_.moveDays)
        writer.name("flexible")
        nullableIntAdapter.toJson(writer, value_.flexible)
        writer.endObject()
    }

    /**
     * Capacity 63 matches the built string: 21 prefix characters, 41 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.Move.ScheduleJson").append(')')
    }
}
