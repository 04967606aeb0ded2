/*
 * Shorthands that convert a Calendar to a LocalDate or LocalDateTime by delegating to DateUtils.
 */
package com.solveren.common.utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar

fun Calendar.asLocalDate(): LocalDate = DateUtils.getLocalDateFromCalendar(this)
fun Calendar.asLocalDateTime(): LocalDateTime =
    DateUtils.getLocalDateTimeFromCalendar(this)
