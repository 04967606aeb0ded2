package com.solveren.common.utils

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Calendar days between two dates, as the trainer counts the days since install and the task and
 * finish-day tables index their days.
 */
class DateUtilsTest {

    @Test
    fun daysAcrossYearsOfDifferentLengths() {
        // 2024 has 366 days, 2025 has 365.
        val start = GregorianCalendar(2024, Calendar.JANUARY, 15)
        val end = GregorianCalendar(2026, Calendar.JANUARY, 15)
        assertEquals(731, DateUtils.getDayDifference(start, end))
        assertEquals(-731, DateUtils.getDayDifference(end, start))
    }
}
