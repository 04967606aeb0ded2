/*
 * Maps the MeasurementSnapshotStyle schema enum to Kotlin values, falling back to UNKNOWN__ for
 * raw strings it does not recognise.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.EnumType

enum class MeasurementSnapshotStyle(
        val rawValue: String
) {
    DEFAULT("DEFAULT"),

    PROMINENT("PROMINENT"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the two schema names and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType(
                "MeasurementSnapshotStyle",
                listOf(
                        "DEFAULT",
                        "PROMINENT"
                )
        )

        /**
         * Builds a new list on each read.
         */
        val knownEntries: List<MeasurementSnapshotStyle>
            get() = listOf(
                    DEFAULT,
                    PROMINENT
                )

        @Deprecated(
                "Use knownEntries instead",
                ReplaceWith("this.knownEntries"),
        )
        fun knownValues(): Array<MeasurementSnapshotStyle> = knownEntries.toTypedArray()

        /**
         * Does an exact, case-sensitive match over all entries: "PROMINENT" gives PROMINENT, while
         * "prominent" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MeasurementSnapshotStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
