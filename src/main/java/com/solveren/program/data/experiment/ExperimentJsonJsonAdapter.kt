/*
 * Reads and writes ExperimentJson as a JSON object with the keys "name" and "variation", both
 * required strings. fromJson walks the object once, storing each known key and skipping any other,
 * then checks that both were seen. toJson writes both keys in a fixed order.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ExperimentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentJson>() {
    /**
     * Order matters: selectName returns the index in this list, so 0 is "name" and 1 is
     * "variation".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "variation")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"ExperimentJson"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExperimentJson {
        var name: String? = null
        var variation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while a key that is simply absent is
                    // caught after the loop instead.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    variation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variation",
                            "variation", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the key and its whole value, even a nested object or array, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (variation == null) {
            throw Util.missingProperty("variation", "variation", reader)
        }
        return ExperimentJson(
            name = name,
            variation = variation)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ExperimentJson?): Unit {
        // Only a non-null value can be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("variation")
        stringAdapter.toJson(writer, value_.variation)
        writer.endObject()
    }
}
