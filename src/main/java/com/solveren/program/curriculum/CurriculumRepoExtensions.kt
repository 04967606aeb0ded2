/*
 * Converts dates into curriculum days and weeks, with the start date as day 1 and each week a
 * block of 7 days.
 */
@file:JvmName("CurriculumRepoKt")

package com.solveren.program.curriculum

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Example: a date 9 days after the start gives 9 + 1 = day 10, and dates before the start give
 * zero or negative days.
 */
fun LocalDate.curriculumDay(on: LocalDate): CurriculumDay = CurriculumDay(until(on, ChronoUnit.DAYS).toInt() + 1)

/**
 * Example: day 10 gives (10 - 1) / 7 + 1 = week 2.
 */
val CurriculumDay.week get() = CurriculumWeek((value - 1) / 7 + 1)

operator fun CurriculumWeek.plus(other: Int): CurriculumWeek = CurriculumWeek(value + other)
