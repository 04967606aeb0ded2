/*
 * Holds a column label with an optional, nullable list of colored sections; both companion invoke
 * overloads just forward to the constructor.
 */
package com.solveren.graphing

data class ColumnData(val columnLabel: String, val data: List<ColorSection>?) {
    /** The trends widgets build columns under these names. */
    companion object {
        operator fun invoke(xLabel: String, sections: List<ColorSection>?) = ColumnData(xLabel, sections)

        /**
         * The unused Unit vararg keeps this overload's signature distinct from the one above.
         */
        @JvmName("ofLabel")
        operator fun invoke(label: String, data: List<ColorSection>?, vararg unused: Unit) = ColumnData(label, data)
    }
}
