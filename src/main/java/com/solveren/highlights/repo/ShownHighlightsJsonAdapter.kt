/*
 * Converts ShownHighlights to and from a JSON object with a single shownHighlights field. The map
 * itself is handled by an adapter for Map<LocalDate, Int> that is fetched from the given Moshi
 * instance. Reading skips unknown names and fails if the field is missing or null. Writing
 * requires a non-null value.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class ShownHighlightsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShownHighlights>() {
    /**
     * selectName returns 0 for shownHighlights and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shownHighlights")
    
    /**
     * The lookup runs once, in the constructor. The map keys need a LocalDate adapter registered
     * in this Moshi instance; otherwise Moshi throws when the adapter is built.
     */
    private val mapOfLocalDateIntAdapter: JsonAdapter<Map<LocalDate, Int>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,LocalDate::class.java,java.lang.Integer::class.java), emptySet(), "shownHighlights")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShownHighlights").append(')') 
    }

    override fun fromJson(reader: JsonReader): ShownHighlights {
        var shownHighlights: Map<LocalDate, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shownHighlights =
                        mapOfLocalDateIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shownHighlights", "shownHighlights",
                            reader)
                }
                -1 -> {
                    // Unknown fields are skipped, so JSON with extra keys still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field appears more than once, the last value read wins.
        return ShownHighlights(shownHighlights ?: throw Util.missingProperty("shownHighlights",
            "shownHighlights", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShownHighlights?) {
        if(value_ == null) {
            // A null value is rejected here; nullSafe() must be used to write a nullable value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shownHighlights")
        mapOfLocalDateIntAdapter.toJson(writer, value_.shownHighlights)
        writer.endObject()
    }
}
