/*
 * Formats a LocalTime as 12-hour clock text, e.g. 14:05 as "2:05 PM".
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime
import java.time.format.DateTimeFormatter

private const val TIME_FORMAT = "h:mm a"

fun LocalTime.toFormattedString(): String {
    return format(DateTimeFormatter.ofPattern(TIME_FORMAT))
}
