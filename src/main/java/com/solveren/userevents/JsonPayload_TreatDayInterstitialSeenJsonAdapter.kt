/*
 * Converts the treat-day interstitial-seen payload, a JSON object whose single required key type
 * holds an interstitial type value, to and from its Kotlin value. Decoding and encoding of that
 * value are delegated to an adapter that the Moshi instance passed in supplies for
 * JsonPayload.TreatDayInterstitialType, so its text form is decided there. Unknown keys are
 * skipped while reading.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class JsonPayload_TreatDayInterstitialSeenJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonPayload.TreatDayInterstitialSeen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * Whatever form type takes in JSON, and how unrecognised values are handled, are decided by
     * this delegate adapter and not in this class.
     */
    private val treatDayInterstitialTypeAdapter: JsonAdapter<JsonPayload.TreatDayInterstitialType>
        = moshi.adapter(JsonPayload.TreatDayInterstitialType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): JsonPayload.TreatDayInterstitialSeen {
        var type: JsonPayload.TreatDayInterstitialType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate returns null, for example on a JSON null, parsing stops here
                // with an unexpected-null error.
                0 -> type = treatDayInterstitialTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type must have been seen somewhere in the object; if it was not, a missing-property
        // error is thrown.
        return JsonPayload.TreatDayInterstitialSeen(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.TreatDayInterstitialSeen?) {
        // Null values are rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        treatDayInterstitialTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The 58 is only the builder's starting capacity, not a limit on the length of the text.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("JsonPayload.TreatDayInterstitialSeen").append(')')
    }
}
