/*
 * Wraps an integer rating that must lie within 1 to 10, ordered by that integer.
 */
package com.solveren.usertasks.multiday

import kotlin.ranges.coerceIn

@JvmInline
value class ActivityRating private constructor(val value: Int) : Comparable<ActivityRating> {
    init {
        require(value in validRange) {
            "Activity rating ($value) outside the $validRange range"
        }
    }

    override operator fun compareTo(other: ActivityRating) = value.compareTo(other.value)

    companion object {
        val validRange = 1..10

        val defaultValue = ActivityRating(5)

        // Clamps instead of throwing, so 0 becomes 1 and 14 becomes 10.
        fun coercedSafe(value: Int) = ActivityRating(value.coerceIn(validRange))
    }
}
