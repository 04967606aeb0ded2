package com.solveren.util

import com.solveren.common.utils.DateUtils

import java.util.Calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Converts this calendar to a [LocalDate]; DateUtils gives a java.time value, carried over by its
 * ISO text.
 */
fun Calendar.asLocalDate(): LocalDate = LocalDate.parse(DateUtils.getLocalDateFromCalendar(this).toString())

/**
 * Converts this calendar to a [LocalDateTime].
 */
fun Calendar.asLocalDateTime(): LocalDateTime = LocalDateTime.parse(DateUtils.getLocalDateTimeFromCalendar(this).toString())
