/*
 * Holds spacing for each edge as a coarse size level rather than as an exact measurement.
 */
package com.solveren.configurableui.components

data class Spacing(
    val start: Value,
    val top: Value,
    val end: Value,
    val bottom: Value
) {
    enum class Value {
        None,
        Small,
        Medium,
        Large
    }

    /**
     * Applies one level to all four edges, so Spacing(Value.Small) equals Spacing(Small, Small,
     * Small, Small).
     */
    constructor(
        all: Value
    ) : this(
        all, all, all, all
    )

    companion object {
        val noSpacing = Spacing(
            Value.None,
            Value.None,
            Value.None,
            Value.None
        )
    }
}
