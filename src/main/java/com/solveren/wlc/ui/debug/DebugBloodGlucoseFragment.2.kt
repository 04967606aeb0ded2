package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.DatePickerDialog
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Holds no data itself; every action goes to the caller's callbacks.
 */
@Composable
internal fun DebugBloodGlucoseFeatureScreen(
    onStartScreen1: () -> Unit,
    onStartScreen2: () -> Unit,
    onStartScreen3: () -> Unit,
    onHealthConnectSync: () -> Unit,
    onAddLogsForDay: (LocalDate) -> Unit,
    onAddHeavyLogsForDay: (LocalDate) -> Unit,
    onAddLogsForRange: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogsForRange: (ClosedRange<LocalDate>) -> Unit,
) {
    // Three date sections plus headers can exceed screen height, hence the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Start screens", style = NoomTypography.h3)
        Button(onClick = onStartScreen1) { Text(text = "Screen 1") }
        Button(onClick = onStartScreen2) { Text(text = "Screen 2") }
        Button(onClick = onStartScreen3) { Text(text = "Screen 3") }

        Divider()
        Text(text = "Health Connect Sync", style = NoomTypography.h3)
        Button(onClick = onHealthConnectSync) { Text(text = "Sync Health Connect") }

        Divider()
        Text(text = "Add random logs", style = NoomTypography.h3)
        Text(text = "Add logs button - adds logs for each hour and random minute between 0 and 59")
        Text(text = "Add heavy Logs button - adds logs with 3 minute interval (mocking a connected glucometer)")
        Divider()
        AddLogsForCustomDay(
            onAddLogs = onAddLogsForDay,
            onAddHeavyLogs = onAddHeavyLogsForDay,
        )
        // Week and month share the same range callbacks, so the receiver only sees the range
        // length, never which section was used.
        AddLogsForCustomWeek(
            onAddLogs = onAddLogsForRange,
            onAddHeavyLogs = onAddHeavyLogsForRange,
        )
        AddLogsForCustomMonth(
            onAddLogs = onAddLogsForRange,
            onAddHeavyLogs = onAddHeavyLogsForRange,
        )
    }
}

@Composable
private fun AddLogsForCustomDay(
    onAddLogs: (LocalDate) -> Unit,
    onAddHeavyLogs: (LocalDate) -> Unit
) {
    // Destructured state, not a delegate: the second component is the setter. The dialog exists
    // only while this is true.
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    // Computed once when this section first composes; it is not refreshed if the screen stays open
    // past midnight. Each section keeps its own date.
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for day", style = NoomTypography.h3)
    Text(text = "Selected day: $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Button(onClick = { onAddLogs(selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            DatePickerDialog(
                initial = selectedDate,
                selectableFilter = { true },
                onDismissed = { onShowDatePickerChange(false) },
                onSelected = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

@Composable
private fun AddLogsForCustomWeek(
    onAddLogs: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogs: (ClosedRange<LocalDate>) -> Unit
) {
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for week", style = NoomTypography.h3)
    // Keep this label's offset in step with the range in the buttons below, or the shown week will
    // differ from the logged one.
    Text(text = "Selected week: ${selectedDate.minusDays(6)} - $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The range is closed at both ends, so minusDays(6) gives seven days ending on the picked
        // date: if the picked day is the 10th, logs cover the 4th through the 10th.
        Button(onClick = { onAddLogs(selectedDate.minusDays(6)..selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate.minusDays(6)..selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            DatePickerDialog(
                initial = selectedDate,
                selectableFilter = { true },
                onDismissed = { onShowDatePickerChange(false) },
                onSelected = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

@Composable
private fun AddLogsForCustomMonth(
    onAddLogs: (ClosedRange<LocalDate>) -> Unit,
    onAddHeavyLogs: (ClosedRange<LocalDate>) -> Unit
) {
    val (showDatePicker, onShowDatePickerChange) = remember { mutableStateOf(false) }
    var selectedDate: LocalDate by remember { mutableStateOf(LocalDate.now()) }

    Text(text = "Add Logs for month", style = NoomTypography.h3)
    // Keep this offset equal to the one in the buttons below so the label matches the logged
    // range.
    Text(text = "Selected month: ${selectedDate.minusDays(29)} - $selectedDate")
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // minusDays(29) with an inclusive range gives thirty days ending on the picked date, so
        // picking the 30th covers the 1st through the 30th.
        Button(onClick = { onAddLogs(selectedDate.minusDays(29)..selectedDate) }) { Text(text = "Add logs") }
        Button(onClick = { onAddHeavyLogs(selectedDate.minusDays(29)..selectedDate) }) { Text(text = "Add heavy logs") }
        Button(onClick = { onShowDatePickerChange(true) }) { Text(text = "Select date") }
        if (showDatePicker) {
            DatePickerDialog(
                initial = selectedDate,
                selectableFilter = { true },
                onDismissed = { onShowDatePickerChange(false) },
                onSelected = {
                    selectedDate = it
                    onShowDatePickerChange(false)
                }
            )
        }
    }
}

/**
 * No-op callbacks, so buttons do nothing in the preview.
 */
@Preview
@Composable
private fun DebugBloodGlucoseFeatureScreenPreview() {
    ThemedSurface {
        DebugBloodGlucoseFeatureScreen(
            onStartScreen1 = {},
            onStartScreen2 = {},
            onStartScreen3 = {},
            onHealthConnectSync = {},
            onAddLogsForDay = {},
            onAddHeavyLogsForDay = {},
            onAddLogsForRange = {},
            onAddHeavyLogsForRange = {},
        )
    }
}
