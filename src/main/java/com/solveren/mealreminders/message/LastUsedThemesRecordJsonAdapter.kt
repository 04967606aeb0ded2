/*
 * Reads and writes LastUsedThemesRecord as a JSON object with the single field lastUsedThemes. The
 * map itself is handled by a Moshi adapter built for a Map from TimeSlotJson to
 * MealReminderMessageTheme.
 */
package com.solveren.mealreminders.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LastUsedThemesRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastUsedThemesRecord>() {
    /**
     * selectName returns 0 for "lastUsedThemes" and -1 for any other field name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastUsedThemes")

    private val lastUsedThemesAdapter: JsonAdapter<Map<LastUsedThemesRecord.TimeSlotJson, MealReminderMessageTheme?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                LastUsedThemesRecord.TimeSlotJson::class.java,
                MealReminderMessageTheme::class.java
            ),
            emptySet(), "lastUsedThemes"
        )

    override fun fromJson(reader: JsonReader): LastUsedThemesRecord {
        reader.beginObject()
        var lastUsedThemes: Map<LastUsedThemesRecord.TimeSlotJson, MealReminderMessageTheme?>? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the map is rejected, while unknown field names are skipped
                // together with their values.
                0 -> lastUsedThemes = lastUsedThemesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastUsedThemes", "lastUsedThemes", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field never appeared, missingProperty is thrown, so an empty object {} fails to
        // parse.
        return LastUsedThemesRecord(
            lastUsedThemes = lastUsedThemes ?: throw Util.missingProperty(
                "lastUsedThemes", "lastUsedThemes", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastUsedThemesRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUsedThemes")
        lastUsedThemesAdapter.toJson(writer, value_.lastUsedThemes)
        writer.endObject()
    }

    /**
     * The 42 is only the initial capacity of the StringBuilder, not a length limit.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LastUsedThemesRecord").append(')')
    }
}
