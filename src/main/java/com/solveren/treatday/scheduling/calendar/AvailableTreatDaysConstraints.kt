/*
 * Builds Material calendar constraints that hand each candidate day to Validator, which accepts or
 * rejects it against today and the unavailable set.
 */
package com.solveren.treatday.scheduling.calendar

import com.google.android.material.datepicker.CalendarConstraints
import java.time.LocalDate

fun availableTreatDaysConstraints(
    today: LocalDate,
    unavailable: Set<LocalDate>,
): CalendarConstraints {
    return CalendarConstraints.Builder()
        .setValidator(Validator(today, unavailable))
        .build()

}
