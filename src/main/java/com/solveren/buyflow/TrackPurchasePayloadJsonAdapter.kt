/*
 * Reads and writes TrackPurchasePayload as a JSON object with one optional string field, streaming
 * through Moshi's JsonReader and JsonWriter. An absent foreignPlanId and an explicit null both
 * decode to null, and unknown names are skipped.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackPurchasePayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<TrackPurchasePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("foreignPlanId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "foreignPlanId")

    override fun fromJson(reader: JsonReader): TrackPurchasePayload {
        var foreignPlanId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is accepted here, unlike the required fields in
                // SubscriptionJsonJsonAdapter.
                0 -> foreignPlanId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackPurchasePayload(
                foreignPlanId = foreignPlanId
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackPurchasePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("foreignPlanId")
        nullableStringAdapter.toJson(writer, value_.foreignPlanId)
        writer.endObject()
    }

    /**
     * Capacity 42 equals the length of "GeneratedJsonAdapter(" plus "TrackPurchasePayload" plus
     * ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TrackPurchasePayload").append(')')
    }
}
