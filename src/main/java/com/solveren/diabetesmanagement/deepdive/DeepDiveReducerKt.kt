/*
 * Date helpers for the deep-dive screen: a null day overview becomes an empty placeholder for the
 * chosen date, and dates are tested against or turned into the last 7 or 30 days. Ranges include
 * both ends, so each offset is the period length minus one.
 */
@file:JvmName("DeepDiveReducerKt")

package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData

import java.time.LocalDate

import kotlin.ranges.ClosedRange

private const val LOW_DATA_THRESHOLD = 2
private const val LOW_DATA_THRESHOLD_WEEK = 3
private const val LOW_DATA_THRESHOLD_MONTH = 10
private const val GLUCOSE_PERCENTAGE_THRESHOLD = 70
private const val WEEK_LENGTH = 7L
private const val MONTH_LENGTH = 30L
private const val DAY_LENGTH = 1L
/**
 * 29 days back plus the end day gives 30 days, so a range ending on day 30 starts on day 1.
 */
private const val MONTH_DAY_OFFSET = MONTH_LENGTH - DAY_LENGTH
private const val WEEK_DAY_OFFSET = WEEK_LENGTH - DAY_LENGTH
private const val DAYS_OFFSET_MONTH_VIEW = 5

internal fun DailyOverviewData?.orPlaceholder(selectedDate: LocalDate): DailyOverviewData {
    // Zero and an empty list keep callers from handling null.
    return this ?: DailyOverviewData(0, selectedDate, emptyList())
}

fun LocalDate.isToday(): Boolean = isEqual(LocalDate.now())

/**
 * Future dates fall outside, since the range stops at today.
 */
fun LocalDate.isThisWeek() = this in LocalDate.now().minusDays(WEEK_DAY_OFFSET) .. LocalDate.now()

fun LocalDate.isThisMonth() = this in LocalDate.now().minusDays(MONTH_DAY_OFFSET)  .. LocalDate.now()

/**
 * A range ending on day 10 starts on day 4, giving seven days.
 */
fun LocalDate.toWeekRange(): ClosedRange<LocalDate> = minusDays(WEEK_DAY_OFFSET)  .. this

fun LocalDate.toMonthRange(): ClosedRange<LocalDate> = minusDays(MONTH_DAY_OFFSET)  .. this
