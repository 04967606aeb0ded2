/*
 * Pairs a curriculum day with the date it takes effect from.
 */
package com.solveren.curriculum

import java.time.LocalDate

data class CurriculumDayUpdate(val day: CurriculumDay, val effectiveFrom: LocalDate)
