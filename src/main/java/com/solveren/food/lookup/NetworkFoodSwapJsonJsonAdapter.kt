/*
 * Reads and writes NetworkFoodSwapJson with Moshi's streaming API. Its three keys are required, so
 * one shared String adapter serves them all. fromJson collects the values first and builds the
 * object only after the closing brace. toJson writes uuid, name and color in that order.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class NetworkFoodSwapJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkFoodSwapJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): NetworkFoodSwapJson {
        var uuid: String? = null
        var name: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. A key that never appears is reported only after
                // the loop.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value under an unknown key is skipped, so extra server fields don't
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first missing key, checked in uuid, name, color order, decides the error message.
        return NetworkFoodSwapJson(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value_: NetworkFoodSwapJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 equals 21 for "GeneratedJsonAdapter(", plus 19 for "NetworkFoodSwapJson",
        // plus one for the parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("NetworkFoodSwapJson").append(')')
        }
    }
}
