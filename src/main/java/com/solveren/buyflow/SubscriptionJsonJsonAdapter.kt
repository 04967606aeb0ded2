/*
 * Reads and writes SubscriptionJson as a JSON object with four required string fields, streaming
 * tokens through Moshi's JsonReader and JsonWriter. fromJson gathers each field into a nullable
 * local and skips unknown names. It builds the object only after endObject, so an absent field is
 * reported once the whole object has been consumed. toJson writes all four fields in a fixed order
 * and rejects a null value.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionJson>() {
    /**
     * Positions 0 to 3 here are the indices matched in fromJson, so reordering these names must be
     * mirrored in that when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "foreignId", "planId", "status")

    /**
     * A single String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "id")

    override fun fromJson(reader: JsonReader): SubscriptionJson {
        var id: String? = null
        var foreignId: String? = null
        var planId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 if it is not listed; a
            // repeated name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a present field throws at once, whereas an absent
                // field is caught only after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> foreignId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("foreignId", "foreignId", reader)
                2 -> planId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("planId", "planId", reader)
                3 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // extra server fields never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","planId":"p","status":"ACTIVE"} reaches here with foreignId still
        // null, so missingProperty is thrown for foreignId.
        return SubscriptionJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                foreignId = foreignId ?: throw Util.missingProperty("foreignId", "foreignId",
                        reader),
                planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("foreignId")
        stringAdapter.toJson(writer, value_.foreignId)
        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of "GeneratedJsonAdapter(" plus "SubscriptionJson" plus ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SubscriptionJson").append(')')
    }
}
