package com.solveren.util

import com.solveren.common.utils.DateUtils

import java.util.Calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Converts this calendar to a [LocalDate].
 */
fun Calendar.asLocalDate(): LocalDate = DateUtils.getLocalDateFromCalendar(this)

/**
 * Converts this calendar to a [LocalDateTime].
 */
fun Calendar.asLocalDateTime(): LocalDateTime = DateUtils.getLocalDateTimeFromCalendar(this)
