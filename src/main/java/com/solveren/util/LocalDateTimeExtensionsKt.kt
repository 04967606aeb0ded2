/*
 * Converts a java.time LocalDateTime into a Calendar through DateUtils.
 */
package com.solveren.util

import com.solveren.common.utils.DateUtils
import java.util.Calendar
import java.time.LocalDateTime

fun LocalDateTime.asCalendar(): Calendar = DateUtils.getCalendarFromLocalDateTime(this)
