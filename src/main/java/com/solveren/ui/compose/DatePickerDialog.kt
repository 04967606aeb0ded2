package com.solveren.ui.compose

import androidx.compose.material.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.DatePicker as MaterialDatePicker
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * DatePickerDialog renders a calendar date picker in a modal dialog
 *
 * @param date the date to compute the date picker state
 * @param onSelect a callback called if a new date is selected
 * @param onDismiss a callback called when the modal is dismissed
 * @param isSelectable a predicate to determine if the date can be selected
 */
@Suppress("LongMethod")
@Composable
fun DatePickerDialog(
    date: LocalDate?,
    isSelectable: (LocalDate) -> Boolean,
    onDismiss: () -> Unit,
    onSelect: (LocalDate) -> Unit,
) {
    // The picker works in epoch millis at UTC midnight. A null date starts with no day selected.
    val initialMillis = date?.localDateToMillisUTC()

    // The picker passes each day as UTC-midnight millis. Turning that back into a LocalDate lets
    // the predicate work on plain calendar dates.
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            val date = utcTimeMillis.millisToLocalDateUTC()
            return isSelectable(date)
        }
    }

    // The initial values are read only on first composition. A later change to date does not move
    // the selection shown.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialMillis,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = selectableDates,
    )

    val calendarPickerMainColor = NoomColor.tarocco

    MaterialDatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    datePickerState.selectedDateMillis?.let {
                        // Confirming with nothing selected does nothing and leaves the dialog
                        // open. Confirming never calls onDismiss, so the caller closes the dialog
                        // from onSelect.
                        onSelect(it.millisToLocalDateUTC())
                    }
                },
            ) {
                Text(
                    text = stringResource(R.string.date_picker_dialog_button_confirm),
                    color = calendarPickerMainColor,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismiss.invoke() },
            ) {
                Text(
                    text = stringResource(R.string.date_picker_dialog_button_dismiss),
                    color = calendarPickerMainColor,
                )
            }
        },
        colors = DatePickerDefaults.colors(
            containerColor = NoomColor.offWhite,
        ),
    ) {
        MaterialDatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(
                selectedDayContainerColor = calendarPickerMainColor,
                selectedDayContentColor = Color.White,
                todayContentColor = calendarPickerMainColor,
                todayDateBorderColor = calendarPickerMainColor,
                selectedYearContentColor = Color.White,
                selectedYearContainerColor = calendarPickerMainColor,
            ),
        )
    }
}

/**
 * DatePicker renders a calendar date picker
 *
 * @param date the date to compute the date picker state
 * @param onSelect a callback called if a new date is selected
 * @param isSelectable a predicate to determine if the date can be selected
 * @param modifier modifier for the root DatePicker composable
 * @param color the DatePicker color
 * @param showModeToggle if true, display the mode toggle button
 */
@Composable
public fun DatePicker(
    date: LocalDate?,
    isSelectable: (LocalDate) -> Boolean,
    onSelect: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = NoomColor.lagoon,
    showModeToggle: Boolean = false,
) {
    // Same UTC conversion as in DatePickerDialog, so both pickers select the same day for a given
    // date.
    val initialMillis = date?.localDateToMillisUTC()

    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            val date = utcTimeMillis.millisToLocalDateUTC()
            return isSelectable(date)
        }
    }

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialMillis,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = selectableDates,
    )

    // snapshotFlow emits the current value when collection starts, so a non-null initial date is
    // reported through onSelect once, before any tap. filterNotNull skips the moments when there
    // is no selection.
    LaunchedEffect(Unit) {
        snapshotFlow { datePickerState.selectedDateMillis }
            .filterNotNull()
            .map { millis -> millis.millisToLocalDateUTC() }
            .collect { onSelect.invoke(it) }
    }

    MaterialDatePicker(
        state = datePickerState,
        modifier = modifier,
        showModeToggle = showModeToggle,
        colors = DatePickerDefaults.colors(
            selectedDayContainerColor = color,
            selectedDayContentColor = Color.White,
            todayContentColor = color,
            todayDateBorderColor = color,
            selectedYearContentColor = Color.White,
            selectedYearContainerColor = color,
        ),
    )
}

/**
 * Day 1 after the epoch maps to 86_400_000, with no offset from the device zone. This matches how
 * millisToLocalDateUTC reads the value back, so the round trip returns the same date.
 */
private fun LocalDate.localDateToMillisUTC(): Long {
    return atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
}

// Interprets the epoch millis in UTC so the picked calendar day doesn't shift with the device time zone
private fun Long.millisToLocalDateUTC(): LocalDate {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.of("UTC"))
        .toLocalDate()
}
