/*
 * Supplies a composable that returns a DatePicker handle backed by a MaterialDatePicker fragment,
 * plus helpers that build that fragment. A picker already registered under the fixed tag is
 * reused; otherwise a new one is built with the theme, the preselected day and the constraints.
 * Selected UTC timestamps become LocalDate values before they reach onDateSelected. Callers show
 * or hide the dialog through the returned handle.
 */
package com.solveren.treatday.scheduling.calendar

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.solveren.treatday.R
import java.time.LocalDate

private const val FRAGMENT_TAG = "date_picker"

/**
 * Reuses a picker already attached under [FRAGMENT_TAG] (e.g. after recreation)
 * and wires the selection and dismiss callbacks for as long as it is in composition.
 */
@Composable
fun datePickerDialog(
    date: LocalDate? = null,
    constraints: CalendarConstraints? = null,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
): DatePicker {
    val fragmentManager = rememberFragmentManager()
    // When a fragment already exists, the date and constraints arguments are ignored, and the
    // attached picker keeps the values it was built with.
    val picker = (
        fragmentManager
            .findFragmentByTag(FRAGMENT_TAG) as? MaterialDatePicker<Long>?
            ?: createMaterialDatePicker(date, constraints)
        )
    // Keyed on the picker, so the listeners move to a new instance when it changes; onDispose
    // removes them, so a disposed composable is not called back.
    DisposableEffect(picker) {
        // Null timestamps are skipped, so onDateSelected fires only with a real date.
        val onPositiveButtonClickListener: MaterialPickerOnPositiveButtonClickListener<Long> =
            MaterialPickerOnPositiveButtonClickListener { timestamp ->
                timestamp?.let { utcTimestamp ->
                    onDateSelected(localDateOf(utcTimestamp))
                }
            }
        val onDismissListener = DialogInterface.OnDismissListener {
            onDismiss()
        }
        picker.addOnPositiveButtonClickListener(
            onPositiveButtonClickListener
        )
        picker.addOnDismissListener(onDismissListener)
        onDispose {
            picker.removeOnPositiveButtonClickListener(
                onPositiveButtonClickListener
            )
            picker.removeOnDismissListener(onDismissListener)
        }
    }
    return DatePicker(
        picker,
        fragmentManager,
        FRAGMENT_TAG,
    )
}

@Composable
fun rememberFragmentManager(): FragmentManager {
    val context = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not a FragmentActivity.
    return remember(context) {
        (context as FragmentActivity).supportFragmentManager
    }
}

private fun createMaterialDatePicker(
    selection: LocalDate?,
    bounds: CalendarConstraints?
): MaterialDatePicker<Long> {
    val builder: MaterialDatePicker.Builder<Long> = setSelection(
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.MaterialCalendarTheme),
        selection,
    )
        .setCalendarConstraints(bounds)
    return builder.build()
}

private fun setSelection(
    builder: MaterialDatePicker.Builder<Long>,
    date: LocalDate?,
): MaterialDatePicker.Builder<Long> {
    // A null date leaves the calendar with no preselected day; otherwise the day is passed as
    // milliseconds at UTC midnight.
    return builder
        .setSelection(date?.toUtcTimestamp())
}
