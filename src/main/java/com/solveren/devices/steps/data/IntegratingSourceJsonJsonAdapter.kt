/*
 * Reads and writes an IntegratingSourceJson as a JSON object with the keys hashedDeviceId and
 * platform, using Moshi. Reading matches each key against a fixed option list and passes its value
 * to a delegate adapter for that field. The object is built only after the closing brace, so both
 * keys must be present and non-null. Writing emits both keys in a fixed order through the same
 * delegates.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [IntegratingSourceJson] with Moshi.
 *
 * @param moshi A `Moshi` instance used to create `JsonAdapter`s from.
 */
public class IntegratingSourceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegratingSourceJson>() {
    /**
     * selectName returns the index of the key in this list: 0 for hashedDeviceId, 1 for platform,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashedDeviceId", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "hashedDeviceId")

    private val platformAdapter: JsonAdapter<StepSource.Platform> =
            moshi.adapter(StepSource.Platform::class.java, emptySet(), "platform")

    public override fun fromJson(reader: JsonReader): IntegratingSourceJson {
        var hashedDeviceId: String? = null
        var platform: StepSource.Platform? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the field unset; if the
                // key repeats, the last value wins.
                0 -> hashedDeviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hashedDeviceId", "hashedDeviceId", reader)

                1 -> platform = platformAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("platform", "platform", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the whole object is consumed; for example
        // {"platform":...,"extra":1} skips extra and then throws a missing-property error for
        // hashedDeviceId.
        return IntegratingSourceJson(
            hashedDeviceId = hashedDeviceId ?: throw Util.missingProperty("hashedDeviceId",
            "hashedDeviceId", reader), platform = platform ?: throw
                    Util.missingProperty("platform", "platform", reader))
    }

    /**
     * Null is rejected rather than written as JSON null, so nullable use needs the adapter wrapped
     * with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: IntegratingSourceJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashedDeviceId")
        stringAdapter.toJson(writer, value_.hashedDeviceId)
        writer.name("platform")
        platformAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("IntegratingSourceJson").append(')') }
}
