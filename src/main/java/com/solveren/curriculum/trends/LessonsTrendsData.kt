/*
 * Per-day lessons counts; null means that day's aggregate had no lessons data.
 */
package com.solveren.curriculum.trends

import java.time.LocalDate

data class LessonsTrendsData(val data: List<DatedLessons>) {
    data class DatedLessons(val date: LocalDate, val lessonsRead: Int?)
}
