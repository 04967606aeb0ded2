/*
 * Converts UserGoalDataSyncPayload.CalorieAdjustment to and from a JSON object with the keys
 * isNursing, userAdjustmentCalories and isMaintainingWeight. fromJson reads the keys in any order
 * into local holders and builds the object only after the closing brace, so a missing isNursing is
 * reported once the whole object has been read. toJson writes all three keys in a fixed order.
 * isNursing is the only required field; the other two accept null.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserGoalDataSyncPayload_CalorieAdjustmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserGoalDataSyncPayload.CalorieAdjustment>() {
    /**
     * selectName returns the position of a key in this list, so this order must match branches 0,
     * 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isNursing",
            "userAdjustmentCalories", "isMaintainingWeight")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isNursing")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userAdjustmentCalories")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMaintainingWeight")

    /**
     * A key that appears twice keeps its last value. A userAdjustmentCalories or
     * isMaintainingWeight that is null or absent ends up as null either way.
     */
    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.CalorieAdjustment {
        var _isNursing: Boolean? = null
        var userAdjustmentCalories: Int? = null
        var isMaintainingWeight: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _isNursing = booleanAdapter.fromJson(reader)
                    if (_isNursing == null) {
                        throw Util.unexpectedNull("isNursing", "isNursing", reader)
                    }
                }
                1 -> userAdjustmentCalories = nullableIntAdapter.fromJson(reader)
                2 -> isMaintainingWeight = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.CalorieAdjustment(
                _isNursing ?: throw Util.missingProperty("isNursing", "isNursing", reader),
                userAdjustmentCalories,
                isMaintainingWeight)
    }

    /**
     * Every key is written even when its value is null; only a null CalorieAdjustment itself is
     * rejected.
     */
    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.CalorieAdjustment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isNursing")
        booleanAdapter.toJson(writer, value_.isNursing)
        writer.name("userAdjustmentCalories")
        nullableIntAdapter.toJson(writer, value_.userAdjustmentCalories)
        writer.name("isMaintainingWeight")
        nullableBooleanAdapter.toJson(writer, value_.isMaintainingWeight)
        writer.endObject()
    }

    /**
     * Capacity 63 is the label's exact length: 21 characters of prefix, 41 of type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.CalorieAdjustment")
                .append(')')
    }
}
