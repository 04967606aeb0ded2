/*
 * Converts between ValidicMarketplaceUrlJson and a JSON object holding one string field, "result",
 * using a Moshi string adapter for the value. Reading walks the object's names, keeps the value of
 * "result", skips every other name together with its value, and fails if "result" is absent or
 * null. Writing emits that single field and rejects a null object.
 */
package com.solveren.devices.steps.data.validic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidicMarketplaceUrlJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidicMarketplaceUrlJson>() {
    /**
     * selectName returns 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): ValidicMarketplaceUrlJson {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, so a null never reaches the missing-property check
                // below; a repeated "result" overwrites the earlier value.
                0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained "result", construction fails here with a missing-property
        // error.
        return ValidicMarketplaceUrlJson(
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidicMarketplaceUrlJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        stringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ValidicMarketplaceUrlJson").append(')')
    }
}
