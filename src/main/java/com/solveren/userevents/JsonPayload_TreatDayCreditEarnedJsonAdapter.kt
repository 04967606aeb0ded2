/*
 * Converts the treat-day credit payload, a JSON object with one required integer amount, to and
 * from its Kotlin value. Reading ignores unknown keys and checks for amount only after the object
 * is closed, and writing emits amount as the only key.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class JsonPayload_TreatDayCreditEarnedJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonPayload.TreatDayCreditEarned>() {
    /**
     * selectName yields 0 for amount and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "amount")

    override fun fromJson(reader: JsonReader): JsonPayload.TreatDayCreditEarned {
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for amount fails here at once, as an unexpected-null error.
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unknown key and its entire value, keeping the reader aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no amount key reaches this point and fails as a missing property.
        return JsonPayload.TreatDayCreditEarned(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.TreatDayCreditEarned?) {
        // Null is not written as JSON null; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("JsonPayload.TreatDayCreditEarned").append(')')
    }
}
