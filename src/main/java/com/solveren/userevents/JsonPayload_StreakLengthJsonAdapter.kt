/*
 * Converts a streak-length payload, a JSON object holding one required integer under the key
 * streakLength, to and from its Kotlin value. fromJson skips any other keys and builds the payload
 * once the object is closed, and toJson writes the single key back.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class JsonPayload_StreakLengthJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonPayload.StreakLength>() {
    /**
     * The only known name, so selectName returns 0 for streakLength and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streakLength")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "streakLength")

    override fun fromJson(reader: JsonReader): JsonPayload.StreakLength {
        var streakLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null raises an unexpected-null error here, while a missing key is
                // reported later as a missing property, so the two cases give different messages.
                0 -> streakLength = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("streakLength", "streakLength", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object has been read; with no streakLength key, say an
        // object with only unknown keys, this throws.
        return JsonPayload.StreakLength(
            streakLength = streakLength ?: throw Util.missingProperty("streakLength", "streakLength",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.StreakLength?) {
        // Refuses null values; nullSafe() is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streakLength")
        intAdapter.toJson(writer, value_.streakLength)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("JsonPayload.StreakLength").append(')')
    }
}
