/*
 * Embeds an Android date picker, inflated through view binding, in Compose and converts between it
 * and LocalDate. The factory runs once to attach the change listener and apply the starting date.
 * Update re-applies the date on each recomposition, and onReset detaches the listener.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.solveren.bodyscan.databinding.BodyScanLegacyDatePickerBinding
import java.time.LocalDate

@Composable
@Suppress("FunctionNaming")
fun LegacyDatePicker(
    modifier: Modifier = Modifier,
    date: LocalDate? = null,
    onDateChange: (LocalDate) -> Unit = {}
) {
    AndroidViewBinding(
        modifier = modifier,
        factory = { inflater, parent, attachToParent ->
            BodyScanLegacyDatePickerBinding.inflate(inflater, parent, attachToParent).apply {
                // The picker reports months starting from zero, so one is added. runCatching drops
                // any combination that LocalDate.of rejects, so onDateChange is not called for it.
                datePicker.setOnDateChangedListener { _, year, month, dayOfMonth ->
                    runCatching {
                        LocalDate.of(
                            year,
                            month + 1, // starts from zero
                            dayOfMonth
                        )
                    }.onSuccess { onDateChange.invoke(it) }
                }
                date?.let {
                    // Months are shifted back to zero-based here, so a monthValue of 3 becomes 2.
                    // A null date leaves the picker on whatever date it already shows.
                    datePicker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth)
                }
            }
        },
        update = {
            date?.let {
                datePicker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth)
            }
        },
        onReset = {
            datePicker.setOnDateChangedListener(null)
        }
    )
}
