/*
 * Converts a reading goal, a single required durationMinutes integer, between JSON and its Kotlin
 * value. fromJson keeps the value in a nullable local so it can tell a missing key from a present
 * one. toJson writes that single key.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserGoalDataSyncPayload_ReadingJsonAdapter(moshi: Moshi) : JsonAdapter<UserGoalDataSyncPayload.Reading>() {
    private val options: JsonReader.Options = JsonReader.Options.of("durationMinutes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "durationMinutes"
    )

    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.Reading {
        var durationMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null throws unexpectedNull at once, while a key that never appears
                // leaves the local null and leads to missingProperty after the object closes. For
                // {"durationMinutes": 30, "extra": 1} the extra key is skipped and the result
                // holds 30.
                0 -> {
                    durationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "durationMinutes",
                        "durationMinutes", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.Reading(
            durationMinutes = durationMinutes ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "durationMinutes",
                "durationMinutes", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.Reading?) {
        // Only non-null goals can be written by this adapter by itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationMinutes")
        intAdapter.toJson(writer, value_.durationMinutes)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 + 31 + 1.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.Reading").append(')')
    }
}
