package com.solveren.util

import android.widget.DatePicker
import java.time.LocalDate

/**
 * DatePicker months are zero-based and LocalDate months one-based, so March is 2 on the picker and
 * 3 here.
 */
val DatePicker.localDate: LocalDate
    get() = LocalDate.of(year, month + 1, dayOfMonth)

fun DatePicker.isDate(date: LocalDate): Boolean = localDate == date

fun DatePicker.setDate(date: LocalDate) = updateDate(date.year, date.monthValue - 1, date.dayOfMonth)

/**
 * Only calls setDate if the date is different than the date the DatePicker already holds.
 * Thus, it prevents accidentally defining a new date and making the current datePicker date as dirty
 **/
fun DatePicker.updateDateIfDifferent(date: LocalDate) {
    if (!isDate(date)) setDate(date)
}
