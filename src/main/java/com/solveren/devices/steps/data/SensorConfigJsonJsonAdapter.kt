/*
 * Reads and writes SensorConfigJson as a JSON object with the integer keys samplingPeriodUs and
 * maxReportLatencyUs. Parsing collects each known key into a nullable local and skips unknown keys
 * along with their values. It builds the object after the closing brace and throws if either key
 * was absent or held null. Writing always emits both keys in that order.
 */
package com.solveren.devices.steps.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SensorConfigJson] with Moshi.
 *
 * @param moshi A `Moshi` instance used to create `JsonAdapter`s from.
 */
public class SensorConfigJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SensorConfigJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("samplingPeriodUs", "maxReportLatencyUs")

    /**
     * One Int delegate serves both fields, since they share a type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "samplingPeriodUs")

    public override fun fromJson(reader: JsonReader): SensorConfigJson {
        var samplingPeriodUs: Int? = null
        var maxReportLatencyUs: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only null is rejected, so zero and negative numbers pass;
                // {"samplingPeriodUs":20000,"maxReportLatencyUs":0} yields SensorConfigJson(20000,
                // 0).
                0 -> samplingPeriodUs = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("samplingPeriodUs", "samplingPeriodUs", reader)

                1 -> maxReportLatencyUs = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxReportLatencyUs", "maxReportLatencyUs", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, including nested objects
                    // or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SensorConfigJson(
            samplingPeriodUs = samplingPeriodUs ?: throw
                    Util.missingProperty("samplingPeriodUs", "samplingPeriodUs", reader),
            maxReportLatencyUs = maxReportLatencyUs ?: throw
                    Util.missingProperty("maxReportLatencyUs", "maxReportLatencyUs", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null; callers that need null wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SensorConfigJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("samplingPeriodUs")
        intAdapter.toJson(writer, value_.samplingPeriodUs)
        writer.name("maxReportLatencyUs")
        intAdapter.toJson(writer, value_.maxReportLatencyUs)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter").append('(').append("SensorConfigJson")
            .append(')') }
}
