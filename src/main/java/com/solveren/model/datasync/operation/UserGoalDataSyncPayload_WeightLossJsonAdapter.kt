/*
 * Converts a weight-loss goal between JSON and its Kotlin value. Three Float fields are required
 * and non-null, targetWeightDate is read as a LocalDate, and the important date and its
 * description stay plain strings. fromJson gathers the values into nullable locals by their index
 * in options and checks the required ones after the object closes. toJson writes all six keys in
 * that same order.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class UserGoalDataSyncPayload_WeightLossJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGoalDataSyncPayload.WeightLoss>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startWeightInKg", "targetWeightInKg",
        "weightLossSpeedPerWeekInKg", "targetWeightDate", "weightLossImportantDate",
        "weightLossImportantDateDescription")

    /**
     * This single Float adapter is shared by all three weight fields.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet(),
        "startWeightInKg"
    )

    /**
     * This is resolved in the constructor, so the supplied Moshi must be able to provide a
     * LocalDate adapter before this class can be built at all.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
        LocalDate::class.java,
        emptySet(),
        "targetWeightDate"
    )

    /**
     * This adapter is shared by weightLossImportantDate and its description, so the important date
     * is kept as raw text, unlike targetWeightDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "weightLossImportantDate"
    )

    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.WeightLoss {
        var startWeightInKg: Float? = null
        var targetWeightInKg: Float? = null
        var weightLossSpeedPerWeekInKg: Float? = null
        var targetWeightDate: LocalDate? = null
        var weightLossImportantDate: String? = null
        var weightLossImportantDateDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 5 follow the order of names in options, and -1 skips an unknown key
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // Each of the three weight keys throws unexpectedNull on a literal null, while
                    // an absent key is reported only later, as missingProperty.
                    startWeightInKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startWeightInKg", "startWeightInKg", reader
                    )
                }

                1 -> {
                    targetWeightInKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targetWeightInKg", "targetWeightInKg", reader
                    )
                }

                2 -> {
                    weightLossSpeedPerWeekInKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "weightLossSpeedPerWeekInKg", "weightLossSpeedPerWeekInKg", reader
                    )
                }

                // The three remaining fields accept both absence and null, and either way their
                // locals stay null.
                3 -> {
                    targetWeightDate = nullableLocalDateAdapter.fromJson(reader)
                }

                4 -> {
                    weightLossImportantDate = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    weightLossImportantDateDescription = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these arguments left to right, so when both startWeightInKg and
        // targetWeightInKg are missing the error names startWeightInKg. For example,
        // {"startWeightInKg":90,"targetWeightInKg":80,"weightLossSpeedPerWeekInKg":0.5} yields
        // 90f, 80f and 0.5f, with all three optional fields null.
        return UserGoalDataSyncPayload.WeightLoss(
            startWeightInKg = startWeightInKg ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "startWeightInKg",
                "startWeightInKg", reader
            ),
            targetWeightInKg = targetWeightInKg ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "targetWeightInKg",
                "targetWeightInKg", reader
            ),
            weightLossSpeedPerWeekInKg = weightLossSpeedPerWeekInKg ?:
            throw com.squareup.moshi.internal.Util.missingProperty("weightLossSpeedPerWeekInKg",
                "weightLossSpeedPerWeekInKg", reader),
            targetWeightDate = targetWeightDate,
            weightLossImportantDate = weightLossImportantDate,
            weightLossImportantDateDescription = weightLossImportantDateDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.WeightLoss?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the nullable ones are written too.
        writer.beginObject()
        writer.name("startWeightInKg")
        floatAdapter.toJson(writer, value_.startWeightInKg)
        writer.name("targetWeightInKg")
        floatAdapter.toJson(writer, value_.targetWeightInKg)
        writer.name("weightLossSpeedPerWeekInKg")
        floatAdapter.toJson(writer, value_.weightLossSpeedPerWeekInKg)
        writer.name("targetWeightDate")
        nullableLocalDateAdapter.toJson(writer, value_.targetWeightDate)
        writer.name("weightLossImportantDate")
        nullableStringAdapter.toJson(writer, value_.weightLossImportantDate)
        writer.name("weightLossImportantDateDescription")
        nullableStringAdapter.toJson(writer, value_.weightLossImportantDateDescription)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 + 34 + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.WeightLoss").append(')')
    }
}
