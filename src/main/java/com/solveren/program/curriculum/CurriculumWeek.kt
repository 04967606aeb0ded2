/*
 * Wraps an integer week number; weeks are ordered by that integer.
 */
package com.solveren.program.curriculum

@JvmInline
public value class CurriculumWeek(public val value: Int) : Comparable<CurriculumWeek> {
    override fun compareTo(other: CurriculumWeek): Int = value.compareTo(other.value)
}
