/*
 * Converts an Experiment JSON object to and from its two string fields, using one String adapter
 * obtained from Moshi at construction. Reading matches keys against a prepared option list, skips
 * unknown keys, and fails if either field is null or absent. Writing emits both keys in order.
 */
package com.solveren.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<Experiment>() {

    /**
     * The position in this list is the index that selectName returns: 0 for "name" and 1 for
     * "variation". Any other key gives -1.
     */
    private val options = JsonReader.Options.of("name", "variation")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Experiment {
        var name: String? = null
        var variation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> variation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variation", "variation", reader)
                -1 -> {
                    // An unknown key must have both its name and its value consumed, so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its variable null and raises missingProperty. An
        // explicit JSON null has already raised unexpectedNull.
        return Experiment(
            name ?: throw Util.missingProperty("name", "name", reader),
            variation ?: throw Util.missingProperty("variation", "variation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Experiment?) {
        // A null is rejected rather than written; callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name").also { stringAdapter.toJson(writer, value_.name) }
        writer.name("variation").also { stringAdapter.toJson(writer, value_.variation) }
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Experiment").append(')')
        }
    }
}
