/*
 * Converts TrackedToolsRecord to and from a JSON object with one trackedDates field. Reading and
 * writing both go through a single map adapter that the constructor gets from Moshi. Unknown
 * fields are skipped, but a missing or null trackedDates throws.
 */
package com.solveren.home.nx1

import com.solveren.userTools.ToolType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.LocalDate

class TrackedToolsRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackedToolsRecord>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackedDates")

    /**
     * The Moshi instance must supply adapters for ToolType keys and LocalDate values, or
     * construction throws.
     */
    private val mapOfToolTypeLocalDateAdapter: JsonAdapter<Map<ToolType, LocalDate>> =
            moshi.adapter(Types.newParameterizedType(
            Map::class.java, ToolType::class.java, LocalDate::class.java), emptySet(),
            "trackedDates")

    override fun fromJson(reader: JsonReader): TrackedToolsRecord {
        var trackedDates: Map<ToolType, LocalDate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, so 0 means trackedDates. If the key
            // appears twice, the last value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    trackedDates = mapOfToolTypeLocalDateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("trackedDates", "trackedDates", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackedToolsRecord(
                trackedDates = trackedDates ?: throw Util.missingProperty("trackedDates", "trackedDates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackedToolsRecord?) {
        // Null records are rejected here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackedDates")
        mapOfToolTypeLocalDateAdapter.toJson(writer, value_.trackedDates)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackedToolsRecord)".toString()
    }
}
