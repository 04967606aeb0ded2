/*
 * Date rule for the Material calendar: timestamps are read as UTC days, and Parcelize makes the
 * validator Parcelable, as CalendarConstraints requires.
 */
package com.solveren.treatday.scheduling.calendar

import com.google.android.material.datepicker.CalendarConstraints
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
internal class Validator(
    private val todayDate: LocalDate,
    private val unavailable: Set<LocalDate>,
) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        return isValid(localDateOf(date))
    }

    // Valid from today onwards, excluding unavailable days
    private fun isValid(date: LocalDate): Boolean {
        // Comparing against the day before today makes today itself valid.
        return date.isAfter(todayDate.minusDays(1)) &&
            !unavailable.contains(date)
    }
}
