package com.solveren.program

/**
 * A day number within the program.
 */
@JvmInline
value class ProgramDay(val value: Int) : Comparable<ProgramDay> {
    /**
     * Allows destructuring, as in val (n) = day.
     */
    operator fun component1(): Int = value

    /**
     * Orders days by their number.
     */
    override fun compareTo(other: ProgramDay): Int = value.compareTo(other.value)
}
