/*
 * Converts java.time dates to Calendar through DateUtils, and formats java.time or threeten dates
 * in the default locale's medium date style.
 */
@file:JvmName("LocalDateExtensionsKt")

package com.solveren.util

import com.solveren.common.utils.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar

fun LocalDate.asCalendar(): Calendar {
    return DateUtils.getCalendarFromLocalDate(this)
}

fun LocalDate.mediumFormat(): String {
    // A new formatter is built on each call, so a changed default locale takes effect on the next
    // call.
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    return this.format(formatter)
}

/** The same medium format for the threeten dates that the medication screens hold. */
fun org.threeten.bp.LocalDate.mediumFormat(): String =
    format(org.threeten.bp.format.DateTimeFormatter.ofLocalizedDate(org.threeten.bp.format.FormatStyle.MEDIUM))
