/*
 * Wraps a curriculum day number, where the start date is day 1, and orders days by that number.
 */
package com.solveren.program.curriculum

@JvmInline
value class CurriculumDay(val value: Int) : Comparable<CurriculumDay> {
    override operator fun compareTo(other: CurriculumDay): Int = value.compareTo(other.value)
}
