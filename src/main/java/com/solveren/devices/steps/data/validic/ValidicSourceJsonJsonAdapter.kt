/*
 * Reads and writes ValidicSourceJson as a JSON object with three string fields, all handled by one
 * shared Moshi string adapter. fromJson stores each field in a nullable local as its name appears
 * and skips unknown names along with their values. Once the object is closed, it builds the data
 * class and throws if any field was never seen. toJson writes the three fields in a fixed order
 * and refuses a null value.
 */
package com.solveren.devices.steps.data.validic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidicSourceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidicSourceJson>() {
    /**
     * The position of each name sets the selectName result: 0 for sourceIdentifier, 1 for
     * sourceName, 2 for logoUrl, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceIdentifier",
            "sourceName", "logoUrl")

    /**
     * The field name passed here is sourceIdentifier, but the same adapter also reads and writes
     * sourceName and logoUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sourceIdentifier")

    override fun fromJson(reader: JsonReader): ValidicSourceJson {
        var sourceIdentifier: String? = null
        var sourceName: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a repeated name simply replaces the
                // earlier value.
                0 -> sourceIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceIdentifier", "sourceIdentifier", reader)
                1 -> sourceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceName", "sourceName", reader)
                2 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so that the reader lands on the next name, or on the
                    // object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when both sourceName and logoUrl are
        // missing, only sourceName is reported.
        return ValidicSourceJson(
                sourceIdentifier = sourceIdentifier ?: throw Util.missingProperty("sourceIdentifier", "sourceIdentifier", reader),
                sourceName = sourceName ?: throw Util.missingProperty("sourceName", "sourceName", reader),
                logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidicSourceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceIdentifier")
        stringAdapter.toJson(writer, value_.sourceIdentifier)
        writer.name("sourceName")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ValidicSourceJson").append(')')
    }
}
