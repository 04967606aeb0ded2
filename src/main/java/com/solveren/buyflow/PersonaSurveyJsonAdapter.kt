/*
 * Converts PersonaSurvey to and from a JSON object using Moshi. The constructor takes four
 * delegate adapters from the given Moshi instance, and each type is shared by every field of that
 * type. fromJson matches each key to an index in a fixed options table, stores the value in a
 * local variable and builds the survey once the object closes. toJson writes the seven keys in a
 * fixed order. Every field is nullable, so an absent key and an explicit null both give null, and
 * no input is rejected for a missing field.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PersonaSurveyJsonAdapter(moshi: Moshi) : JsonAdapter<PersonaSurvey>() {
    /**
     * The position of each name here must match the numbered when branches in fromJson. Reordering
     * names without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gender", "ageYears", "ageRange",
    "heightCm", "weightKg", "idealWeightKg", "weightUnit")

    /**
     * This one list adapter serves both gender and ageRange.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "gender")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, rather than the
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ageYears")

    /**
     * This adapter is shared by heightCm, weightKg and idealWeightKg.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "heightCm")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "weightUnit")

    /**
     * A key that appears twice keeps its last value, because each branch simply overwrites its
     * local variable.
     */
    override fun fromJson(reader: JsonReader): PersonaSurvey {
        var gender: List<String>? = null
        var ageYears: Int? = null
        var ageRange: List<String>? = null
        var heightCm: Double? = null
        var weightKg: Double? = null
        var idealWeightKg: Double? = null
        var weightUnit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> gender = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> ageYears = this.nullableIntAdapter.fromJson(reader)
                2 -> ageRange = this.nullableListOfStringAdapter.fromJson(reader)
                3 -> heightCm = this.nullableDoubleAdapter.fromJson(reader)
                4 -> weightKg = this.nullableDoubleAdapter.fromJson(reader)
                5 -> idealWeightKg = this.nullableDoubleAdapter.fromJson(reader)
                6 -> weightUnit = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested array or object, so
                    // an unknown key never stops parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader is positioned after this
        // object.
        reader.endObject()
        return PersonaSurvey(
            gender = gender,
            ageYears = ageYears,
            ageRange = ageRange,
            heightCm = heightCm,
            weightKg = weightKg,
            idealWeightKg = idealWeightKg,
            weightUnit = weightUnit
        )
    }

    /**
     * Each field is passed to its delegate even when it is null. Whether a null key then appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PersonaSurvey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        this.nullableListOfStringAdapter.toJson(writer, value_.gender)
        writer.name("ageYears")
        this.nullableIntAdapter.toJson(writer, value_.ageYears)
        writer.name("ageRange")
        this.nullableListOfStringAdapter.toJson(writer, value_.ageRange)
        writer.name("heightCm")
        this.nullableDoubleAdapter.toJson(writer, value_.heightCm)
        writer.name("weightKg")
        this.nullableDoubleAdapter.toJson(writer, value_.weightKg)
        writer.name("idealWeightKg")
        this.nullableDoubleAdapter.toJson(writer, value_.idealWeightKg)
        writer.name("weightUnit")
        this.nullableStringAdapter.toJson(writer, value_.weightUnit)
        writer.endObject()
    }

    /**
     * The 35 is the exact length of the built text (21 + 13 + 1), so the builder never has to
     * grow.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PersonaSurvey").append(')')
        }
}
