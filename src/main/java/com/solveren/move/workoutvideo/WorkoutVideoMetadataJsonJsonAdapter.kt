/*
 * Converts WorkoutVideoMetadataJson to and from a JSON object with Moshi. Reading walks the
 * object's names and matches each against a fixed option table by index. Each value goes to a
 * per-type delegate adapter, and the data class is built only after the closing brace. Writing
 * emits the eight fields in a fixed order. The delegate adapters come from the Moshi instance
 * once, at construction, and both directions share them.
 */
package com.solveren.move.workoutvideo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WorkoutVideoMetadataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutVideoMetadataJson>() {
    /**
     * The index order here is what the branches in fromJson match on. Reordering these names
     * without the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "title", "videoId", "thumbnailUrl", "durationInMinutes", "equipment", "difficulty", "logCategory")

    /**
     * This one adapter serves all six text fields, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "category"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation>(),
        "durationInMinutes"
    )

    /**
     * A parameterized type is needed because a raw List class would carry no String element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet<Annotation>(),
        "equipment"
    )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("WorkoutVideoMetadataJson").append(')')
    }

    /**
     * Fields start as null so a missing name can be told apart from a present one. A name repeated
     * in the JSON simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): WorkoutVideoMetadataJson {
        var category: String? = null
        var title: String? = null
        var videoId: String? = null
        var thumbnailUrl: String? = null
        var durationInMinutes: Int? = null
        var equipment: List<String>? = null
        var difficulty: String? = null
        var logCategory: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a name that is not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, naming the field, rather than being
                // left for the missing-property check.
                0 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> videoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoId", "videoId", reader)
                3 -> thumbnailUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                4 -> durationInMinutes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationInMinutes", "durationInMinutes", reader)
                5 -> equipment = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("equipment", "equipment", reader)
                6 -> difficulty = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("difficulty", "difficulty", reader)
                7 -> logCategory = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logCategory", "logCategory", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so that the reader is positioned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Any field still null here was absent from the object. For example, an object lacking
        // logCategory fails even when all seven other fields are present.
        @Suppress("USELESS_ELVIS")
        return WorkoutVideoMetadataJson(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
            durationInMinutes = durationInMinutes
                ?: throw Util.missingProperty("durationInMinutes", "durationInMinutes", reader),
            equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
            difficulty = difficulty ?: throw Util.missingProperty("difficulty", "difficulty", reader),
            logCategory = logCategory ?: throw Util.missingProperty("logCategory", "logCategory", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WorkoutVideoMetadataJson?) {
        // Unlike reading, a null value cannot be written directly; callers must wrap the adapter
        // as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in declaration order, whatever order they arrived in when read.
        writer.beginObject()

        writer.name("category")
        stringAdapter.toJson(writer, value_.category)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("videoId")
        stringAdapter.toJson(writer, value_.videoId)

        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)

        writer.name("durationInMinutes")
        intAdapter.toJson(writer, value_.durationInMinutes)

        writer.name("equipment")
        listOfStringAdapter.toJson(writer, value_.equipment)

        writer.name("difficulty")
        stringAdapter.toJson(writer, value_.difficulty)

        writer.name("logCategory")
        stringAdapter.toJson(writer, value_.logCategory)

        writer.endObject()
    }
}
