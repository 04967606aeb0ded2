/*
 * Converts the reward payload between a JSON object and its Kotlin value using the four keys name,
 * goal, target and total. fromJson reads the object once, matching each key against the options
 * table so that the key's index picks which adapter decodes its value. Each result is kept in a
 * nullable local until the object is closed, and only then is the payload built. toJson writes the
 * same four keys back in that fixed order, and the string and int adapters taken from the Moshi
 * instance passed in are reused by both directions.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class JsonPayload_NoomcoinRewardJsonAdapter(moshi: Moshi) : JsonAdapter<JsonPayload.NoomcoinReward>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example "target" maps to 2 and an unlisted key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "goal", "target", "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One int adapter, looked up under the "goal" name, decodes and encodes goal, target and total
     * alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "goal")

    override fun fromJson(reader: JsonReader): JsonPayload.NoomcoinReward {
        var name: String? = null
        var goal: Int? = null
        var target: Int? = null
        var total: Int? = null
        reader.beginObject()
        // Keys may arrive in any order, and a key that appears twice simply overwrites the earlier
        // value in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                1 -> goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal",
                    reader)
                2 -> target = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                    "target", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been consumed, so a payload
        // with name and goal but no target fails here with a missing-property error naming target,
        // not midway through reading.
        return JsonPayload.NoomcoinReward(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonPayload.NoomcoinReward?) {
        // A null value is rejected instead of being written as JSON null; callers that need nulls
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("goal")
        intAdapter.toJson(writer, value_.goal)
        writer.name("target")
        intAdapter.toJson(writer, value_.target)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("JsonPayload.NoomcoinReward").append(')')
    }
}
