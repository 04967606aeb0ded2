/*
 * Reads and writes UpsellServiceConfigJson as a flat JSON object with two integer fields and one
 * string field. fromJson loops over the names and stores each value in a nullable local. It builds
 * the object only after the JSON object closes, so field order in the input does not matter. Both
 * directions share the Int and String adapters taken from the Moshi instance at construction.
 */
package com.solveren.program.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpsellServiceConfigJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellServiceConfigJson>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("daysBeforeShowStore", "daysBeforePopup",
            "storeURLKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "daysBeforeShowStore")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeURLKey")

    override fun fromJson(reader: JsonReader): UpsellServiceConfigJson {
        var daysBeforeShowStore: Int? = null
        var daysBeforePopup: Int? = null
        var storeURLKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once instead of being treated as absent.
                0 -> daysBeforeShowStore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysBeforeShowStore",
                        "daysBeforeShowStore", reader)
                1 -> daysBeforePopup = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysBeforePopup",
                        "daysBeforePopup", reader)
                2 -> storeURLKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeURLKey",
                        "storeURLKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name missing from the input throws here. When a name repeats, the last value read is
        // kept.
        return UpsellServiceConfigJson(
                daysBeforeShowStore = daysBeforeShowStore ?: throw Util.missingProperty(
                        "daysBeforeShowStore", "daysBeforeShowStore", reader),
                daysBeforePopup = daysBeforePopup ?: throw Util.missingProperty("daysBeforePopup", "daysBeforePopup",
                        reader),
                storeURLKey = storeURLKey ?: throw Util.missingProperty("storeURLKey", "storeURLKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpsellServiceConfigJson?) {
        if (value_ == null) {
            // Null cannot be written directly. Wrapping the adapter with nullSafe handles null
            // before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("daysBeforeShowStore")
        intAdapter.toJson(writer, value_.daysBeforeShowStore)
        writer.name("daysBeforePopup")
        intAdapter.toJson(writer, value_.daysBeforePopup)
        writer.name("storeURLKey")
        stringAdapter.toJson(writer, value_.storeURLKey)
        writer.endObject()
    }

    override fun toString(): String {
        // The 45 only sets the builder's starting capacity. The result is always
        // GeneratedJsonAdapter(UpsellServiceConfigJson).
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("UpsellServiceConfigJson").append(')').toString()
    }
}
