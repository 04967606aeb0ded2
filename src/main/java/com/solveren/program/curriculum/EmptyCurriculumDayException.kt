/*
 * Exception for a curriculum day, identified by number, that was empty.
 */
package com.solveren.program.curriculum

public data class EmptyCurriculumDayException(
    public val day: Int
) : RuntimeException("Curriculum day $day was empty.")
