/*
 * Reads and writes ClientHintsJson with Moshi, sending each flag through one shared nullable
 * Boolean adapter and matching keys by index.
 */
package com.solveren.programdelivery.sstg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientHintsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ClientHintsJson>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is usedDayOffsetStrategy, 1 is
     * enableClientPostCore.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("usedDayOffsetStrategy", "enableClientPostCore")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "usedDayOffsetStrategy")

    override fun fromJson(reader: JsonReader): ClientHintsJson {
        // Keys missing from the object leave these null, so {} yields ClientHintsJson(null, null).
        var usedDayOffsetStrategy: Boolean? = null
        var enableClientPostCore: Boolean? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            // selectName returns -1 for any key not in options; a repeated key overwrites the
            // earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    usedDayOffsetStrategy = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    enableClientPostCore = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ClientHintsJson(
            usedDayOffsetStrategy = usedDayOffsetStrategy,
            enableClientPostCore = enableClientPostCore
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientHintsJson?) {
        // A null object is rejected rather than written as JSON null; callers needing that must
        // wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usedDayOffsetStrategy")
        nullableBooleanAdapter.toJson(writer, value_.usedDayOffsetStrategy)
        writer.name("enableClientPostCore")
        nullableBooleanAdapter.toJson(writer, value_.enableClientPostCore)
        writer.endObject()
    }

    /**
     * The 37 passed to buildString is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ClientHintsJson").append(')')
        }
}
