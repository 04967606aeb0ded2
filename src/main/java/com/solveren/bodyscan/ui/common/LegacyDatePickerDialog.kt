/*
 * Shows an alert dialog whose body is the legacy date picker, and reports the chosen date only
 * when it is confirmed. The picked date is held in local state: picker changes write to it, the
 * next composition feeds it back to the picker, and the OK button reads it.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.LocalDate

@Composable
@Suppress("FunctionNaming")
fun LegacyDatePickerDialog(
    date: LocalDate?,
    onDismiss: () -> Unit,
    onConfirm: (LocalDate) -> Unit,
    title: (@Composable () -> Unit)? = null
) {
    // Seeded from date on the first composition only. Because remember has no key, later date
    // arguments do not reset it.
    var dateState: LocalDate? by remember { mutableStateOf(date) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = dateState != null,
                onClick = {
                    // valid button click has already non-null data
                    dateState?.let { onConfirm.invoke(it) }
                    onDismiss()
                }
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = title,
        text = {
            LegacyDatePicker(
                modifier = Modifier.fillMaxWidth(),
                date = dateState,
                onDateChange = {
                    dateState = it
                }
            )
        }
    )
}
