/*
 * Wraps a LocalDate so enrollment dates compare chronologically and destructure back into their
 * date.
 */
package com.solveren.program

import java.time.LocalDate

@JvmInline
public value class ProgramEnrollmentDate(val value: LocalDate) : Comparable<ProgramEnrollmentDate> {
    operator fun component1(): LocalDate = value

    override fun compareTo(other: ProgramEnrollmentDate): Int = value.compareTo(other.value)
}
