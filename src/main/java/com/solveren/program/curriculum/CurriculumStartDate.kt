/*
 * Wraps the date a curriculum starts and orders start dates by that date.
 */
package com.solveren.program.curriculum

import java.time.LocalDate

@JvmInline
value class CurriculumStartDate(val value: LocalDate) : Comparable<CurriculumStartDate> {
    override operator fun compareTo(other: CurriculumStartDate): Int = value.compareTo(other.value)
}
