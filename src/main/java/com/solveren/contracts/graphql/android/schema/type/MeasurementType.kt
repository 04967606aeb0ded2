/*
 * Maps the MeasurementType schema enum to Kotlin values. UNKNOWN is a real schema value. UNKNOWN__
 * is only the fallback that safeValueOf returns for unrecognised strings, and it is absent from
 * both type and knownEntries.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MeasurementType(
        val rawValue: String
) {
    /**
     * Distinct from UNKNOWN__: safeValueOf("UNKNOWN") returns this entry.
     */
    UNKNOWN("UNKNOWN"),

    MEAL("MEAL"),

    WEIGHT("WEIGHT"),

    STEPS("STEPS"),

    WATER("WATER"),

    MOOD("MOOD"),

    LESSONS("LESSONS"),

    MEDICATION("MEDICATION"),

    BLOOD_GLUCOSE("BLOOD_GLUCOSE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "MeasurementType",
                listOf(
                        "UNKNOWN",
                        "MEAL",
                        "WEIGHT",
                        "STEPS",
                        "WATER",
                        "MOOD",
                        "LESSONS",
                        "MEDICATION",
                        "BLOOD_GLUCOSE"
                )
        )

        /**
         * Rebuilt on every read, so each caller gets a fresh list of nine entries.
         */
        val knownEntries: List<MeasurementType>
            get() = listOf(
                    UNKNOWN,
                    MEAL,
                    WEIGHT,
                    STEPS,
                    WATER,
                    MOOD,
                    LESSONS,
                    MEDICATION,
                    BLOOD_GLUCOSE
                )

        @Deprecated(
                "Use knownEntries instead",
                ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<MeasurementType> = knownEntries.toTypedArray()

        /**
         * Does an exact, case-sensitive match: "BLOOD_GLUCOSE" gives BLOOD_GLUCOSE, while "WALK"
         * or "meal" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MeasurementType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
