/*
 * Converts GraduationJson objects to and from JSON, one field at a time, using Moshi's streaming
 * reader and writer. fromJson looks up each key in a fixed table of names and decodes its value
 * with a delegate adapter for that type. It builds the data class only after the object ends.
 * Unknown keys are skipped, a missing title is an error, and a missing description becomes an
 * empty list.
 */
package com.solveren.program.data.partition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GraduationJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraduationJson>() {
    /**
     * The order of these names sets the index that selectName returns, so it must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "confirmationTitle", "animationURL", "imageURL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "description")

    /**
     * One adapter serves all three optional fields, and a JSON null decodes to a Kotlin null here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "confirmationTitle")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GraduationJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GraduationJson {
        var title: String? = null
        var description: List<String>? = null
        var confirmationTitle: String? = null
        var animationURL: String? = null
        var imageURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title and description turn an explicit JSON null into an error, while a key that
                // is absent is handled after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> description = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                2 -> confirmationTitle = nullableStringAdapter.fromJson(reader)
                3 -> animationURL = nullableStringAdapter.fromJson(reader)
                4 -> imageURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} yields an empty description and three null optional fields,
        // while an object without "title" throws.
        return GraduationJson(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: emptyList(),
            confirmationTitle = confirmationTitle,
            animationURL = animationURL,
            imageURL = imageURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraduationJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        listOfStringAdapter.toJson(writer, value_.description)
        writer.name("confirmationTitle")
        nullableStringAdapter.toJson(writer, value_.confirmationTitle)
        writer.name("animationURL")
        nullableStringAdapter.toJson(writer, value_.animationURL)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.endObject()
    }
}
