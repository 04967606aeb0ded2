/*
 * Wraps a program's start date as a local date, comparable and destructurable.
 */
package com.solveren.program

import java.time.LocalDate

@JvmInline
value class ProgramStartDate(val value: LocalDate) : Comparable<ProgramStartDate> {

    operator fun component1(): LocalDate = value

    override fun compareTo(other: ProgramStartDate): Int {
        return value.compareTo(other.value)
    }
}
