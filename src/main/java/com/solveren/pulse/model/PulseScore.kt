/*
 * Holds a score that must lie between 0 and 12 and reports which band it falls in: Low, Middle or
 * High.
 */
package com.solveren.pulse.model

data class PulseScore(
    val value: Int,
) {
    val type: Type
        get() = Type.fromScore(value)

    init {
        // check throws IllegalStateException for out-of-range values such as 13, so fromScore's
        // error branch cannot be reached through type.
        check(value in MIN..MAX) { "Score value must be in [0, 12]" }
    }

    enum class Type {
        Low,
        Middle,
        High
        ;

        companion object {
            /**
             * The band edges are 2 for Low, 3 for Middle and 6 for High.
             */
            fun fromScore(score: Int): Type = when (score) {
                in 0..2 -> Low
                in 3..5 -> Middle
                in 6..12 -> High
                else -> error("Unsupported score")
            }
        }
    }

    companion object {

        const val MIN = 0

        const val MAX = 12
    }
}
