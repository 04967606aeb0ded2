/*
 * Turns a LocalDate into a weekday label. It converts the date to a Calendar and passes it, with
 * the injected context and clock, to DateFormatUtils.getWeekDay.
 */
package com.solveren.foodlogging.mealpicker

import android.content.Context
import com.solveren.android.util.DateFormatUtils
import com.solveren.system.Clock
import com.solveren.util.asCalendar
import java.time.LocalDate
import javax.inject.Inject

class MealPickerDayFormatter @Inject constructor(
    val context: Context,
    val clock: Clock
) : DayFormatter {

    override fun format(localDate: LocalDate): String {
        return DateFormatUtils.getWeekDay(
            context,
            clock,
            localDate.asCalendar(),
            true
        )
    }
}
