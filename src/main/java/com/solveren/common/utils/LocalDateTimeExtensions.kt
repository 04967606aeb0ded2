/*
 * Converts a LocalDateTime to a Calendar by delegating to DateUtils.
 */
package com.solveren.common.utils

import java.time.LocalDateTime
import java.util.Calendar

fun LocalDateTime.asCalendar(): Calendar =
    DateUtils.getCalendarFromLocalDateTime(this)
