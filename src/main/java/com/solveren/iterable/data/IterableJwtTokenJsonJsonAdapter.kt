/*
 * Reads and writes the one-field token object with Moshi's streaming API. The string value itself
 * goes through a String adapter taken from the supplied Moshi. Parsing tolerates extra keys but
 * requires the token to be present and non-null.
 */
package com.solveren.iterable.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class IterableJwtTokenJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IterableJwtTokenJson>() {
    /**
     * selectName returns 0 when the current key is accessToken and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    override fun fromJson(reader: JsonReader): IterableJwtTokenJson {
        // Stays null until the key is seen; if the key appears twice, the later value wins.
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, because the property is non-null.
                    accessToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accessToken", "accessToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, for example with {}, construction fails with a
        // missing-property error.
        return IterableJwtTokenJson(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IterableJwtTokenJson?) {
        // Null values throw; callers that need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "IterableJwtTokenJson" + ")"
}
