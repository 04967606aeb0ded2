/*
 * Converts UserGoalDataSyncPayload.MacroAdjustment to and from a JSON object holding the integers
 * protein, carbohydrates and fat, all three required. fromJson gathers values into nullable locals
 * while walking the object and builds the result after endObject. Any key left unset raises the
 * missingProperty error, and an explicit null raises unexpectedNull at the point it is read.
 * toJson writes the three keys in the same order through one shared int adapter.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserGoalDataSyncPayload_MacroAdjustmentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserGoalDataSyncPayload.MacroAdjustment>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to protein, carbohydrates and fat, in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("protein", "carbohydrates",
            "fat")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "protein")

    /**
     * Keys not listed in options are skipped whole, name and value. For example,
     * {"protein":30,"fat":10} reads both values and then fails on carbohydrates after the object
     * closes.
     */
    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.MacroAdjustment {
        var protein: Int? = null
        var carbohydrates: Int? = null
        var fat: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    protein = intAdapter.fromJson(reader)
                    if (protein == null) {
                        throw Util.unexpectedNull("protein", "protein", reader)
                    }
                }
                1 -> {
                    carbohydrates = intAdapter.fromJson(reader)
                    if (carbohydrates == null) {
                        throw Util.unexpectedNull("carbohydrates", "carbohydrates", reader)
                    }
                }
                2 -> {
                    fat = intAdapter.fromJson(reader)
                    if (fat == null) {
                        throw Util.unexpectedNull("fat", "fat", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGoalDataSyncPayload.MacroAdjustment(
                protein ?: throw Util.missingProperty("protein", "protein", reader),
                carbohydrates ?: throw Util.missingProperty("carbohydrates", "carbohydrates",
                        reader),
                fat ?: throw Util.missingProperty("fat", "fat", reader))
    }

    /**
     * Passing a null MacroAdjustment throws NullPointerException; wrapping this adapter with
     * nullSafe() lets null be written instead.
     */
    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.MacroAdjustment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("protein")
        intAdapter.toJson(writer, value_.protein)
        writer.name("carbohydrates")
        intAdapter.toJson(writer, value_.carbohydrates)
        writer.name("fat")
        intAdapter.toJson(writer, value_.fat)
        writer.endObject()
    }

    /**
     * 61 = 21 prefix characters + 39 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.MacroAdjustment").append(')')
    }
}
