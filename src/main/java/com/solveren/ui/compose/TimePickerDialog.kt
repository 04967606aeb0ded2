/*
 * Shows a 12-hour Material 3 clock picker, either alone or inside an AlertDialog, styled with
 * NoomTimePickerDefaults colors. In the dialog, one remembered picker state feeds both the dial
 * and the confirm button. Confirm turns the state's current hour and minute into a LocalTime for
 * onTimePicked. Cancel and outside dismissal both call onDismiss, and the caller decides when to
 * stop showing the dialog.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import java.time.LocalTime
import java.util.Locale

@Composable
fun TimePickerDial(
    time: LocalTime
) {
    // The state is created from time only on first composition, so a later different time argument
    // does not move the dial.
    TimePicker(
        state = rememberTimePickerState(time.hour, time.minute, is24Hour = false),
        colors = NoomTimePickerDefaults.colors(),
    )
}

@Preview
@Composable
private fun TimePickerDialPreview() {
    // With is24Hour false, 7:53 is shown as 7:53 AM.
    CompassTheme { TimePickerDial(LocalTime.of(7, 53)) }
}

@Composable
fun TimePickerDialog(
    time: LocalTime,
    onTimePicked: (LocalTime) -> Unit,
    onDismiss: () -> Unit,
) {
    // This one state object is shared with the confirm button below, so confirming reads whatever
    // hour and minute the user has dialed.
    val timePickerState =
        rememberTimePickerState(time.hour, time.minute, is24Hour = false)

    // Neither button hides the dialog itself; onTimePicked and onDismiss must remove it from
    // composition.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val time = LocalTime.of(timePickerState.hour, timePickerState.minute)
                onTimePicked(time)
            }) {
                Text("Ok")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(3.gp))
                // Locale.ROOT keeps the uppercasing the same on every device locale.
                Text(
                    text = stringResource(id = R.string.time_picker_dialog_title)
                        .uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.overline,
                    color = NoomColor.grey3,
                )
                Spacer(Modifier.height(2.gp))

                TimePicker(
                    state = timePickerState,
                    colors = NoomTimePickerDefaults.colors(),
                )
            }
        },
    )
}

@Preview
@Composable
private fun TimePickerDialogPreview() {
    // The trailing empty lambda is the onDismiss argument.
    CompassTheme { TimePickerDialog(LocalTime.of(7, 53), onTimePicked = {}) { } }
}
