/*
 * Converts ReceivedKudosJson to and from JSON with Moshi's streaming reader and writer. One Int
 * adapter and one String adapter, taken from the Moshi instance at construction, handle all four
 * properties.
 */
package com.solveren.kudos.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceivedKudosJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceivedKudosJson>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "kudoTypeId",
        "supporterName", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "supporterName")

    override fun fromJson(reader: JsonReader): ReceivedKudosJson {
        // Each property starts null so that a missing key can be told apart from one already read;
        // a key that appears twice keeps its last value.
        var id: Int? = null
        var kudoTypeId: Int? = null
        var supporterName: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for any property throws instead of being stored.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> kudoTypeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kudoTypeId", "kudoTypeId", reader)
                2 -> supporterName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("supporterName", "supporterName", reader)
                3 -> message = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once the object is closed, any property never seen throws a missing-property error; for
        // example, {"id":1} fails on kudoTypeId.
        return ReceivedKudosJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kudoTypeId = kudoTypeId ?: throw Util.missingProperty("kudoTypeId", "kudoTypeId",
                reader),
            supporterName = supporterName ?: throw Util.missingProperty("supporterName",
                "supporterName", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceivedKudosJson?) {
        // Null is rejected here; callers that need nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four properties in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("kudoTypeId")
        this.intAdapter.toJson(writer, value_.kudoTypeId)
        writer.name("supporterName")
        this.stringAdapter.toJson(writer, value_.supporterName)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ReceivedKudosJson")
        append(')')
    }
}
