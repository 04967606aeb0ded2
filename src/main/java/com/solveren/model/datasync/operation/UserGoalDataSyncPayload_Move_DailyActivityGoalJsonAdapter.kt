/*
 * Converts the daily activity goal between a JSON object and its Kotlin value with Moshi. The
 * constructor gets one adapter per value type from the supplied Moshi. fromJson matches each key
 * by its index in options, holds the values in locals and builds the object only after the closing
 * brace. toJson writes both keys back in a fixed order. lowerBound must be present and non-null,
 * while upperBound may be absent or null.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGoalDataSyncPayload_Move_DailyActivityGoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGoalDataSyncPayload.Move.DailyActivityGoal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lowerBound", "upperBound")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "lowerBound"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "upperBound"
    )

    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.Move.DailyActivityGoal {
        var lowerBound: Int? = null
        var upperBound: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 for lowerBound, 1 for
            // upperBound) or -1 for any other key. For -1 both the name and its value are skipped,
            // so unknown fields never fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    // A literal JSON null fails here as unexpectedNull, unlike an absent key,
                    // which is caught after endObject as missingProperty; a repeated key keeps its
                    // last value.
                    lowerBound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lowerBound", "lowerBound", reader
                    )
                }

                1 -> {
                    upperBound = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.Move.DailyActivityGoal(
            lowerBound = lowerBound ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "lowerBound",
                "lowerBound", reader
            ),
            upperBound = upperBound
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.Move.DailyActivityGoal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lowerBound")
        intAdapter.toJson(writer, value_.lowerBound)
        writer.name("upperBound")
        nullableIntAdapter.toJson(writer, value_.upperBound)
        writer.endObject()
    }

    /**
     * Capacity 68 is the exact result length: a 21-character prefix, the 46-character type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.Move.DailyActivityGoal").append(')')
    }
}
