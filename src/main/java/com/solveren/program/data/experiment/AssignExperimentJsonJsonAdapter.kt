/*
 * Reads and writes AssignExperimentJson as a JSON object with two string fields, failing on null
 * or missing values instead of defaulting.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AssignExperimentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignExperimentJson>() {
    /**
     * The index order here is what selectName returns: 0 for experimentName and 1 for
     * experimentVariation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "experimentName",
            "experimentVariation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "experimentName"
    )

    override fun fromJson(reader: JsonReader): AssignExperimentJson {
        // A null here means the field has not been seen yet, and a key repeated in the input
        // overwrites the earlier value.
        var experimentName: String? = null
        var experimentVariation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, which is distinct from an
                // absent key, caught later by missingProperty.
                0 -> experimentName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                                "experimentName",
                                "experimentName",
                                reader
                        )
                1 -> experimentVariation = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                                "experimentVariation",
                                "experimentVariation",
                                reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"experimentName":"a"} passes the loop without error but throws
        // missingProperty for experimentVariation here.
        return AssignExperimentJson(
                experimentName = experimentName ?: throw Util.missingProperty(
                        "experimentName",
                        "experimentName",
                        reader
                ),
                experimentVariation = experimentVariation ?: throw Util.missingProperty(
                        "experimentVariation",
                        "experimentVariation",
                        reader
                )
        )
    }

    /**
     * Nulls are rejected rather than written, so callers that need null output wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AssignExperimentJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experimentName")
        stringAdapter.toJson(writer, value_.experimentName)
        writer.name("experimentVariation")
        stringAdapter.toJson(writer, value_.experimentVariation)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AssignExperimentJson").append(')') }
}
