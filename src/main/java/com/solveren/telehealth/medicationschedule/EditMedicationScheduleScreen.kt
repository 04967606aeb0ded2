package com.solveren.telehealth.medicationschedule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.annotated
import com.solveren.telehealth.Dose
import com.solveren.telehealth.MassDose
import com.solveren.telehealth.MedicationTheme
import com.solveren.telehealth.R
import com.solveren.telehealth.medicationschedule.EditMedicationSchedule.Action
import com.solveren.telehealth.medicationschedule.EditMedicationSchedule.State
import com.solveren.telehealth.medicationtracker.ExposedOptionButton
import com.solveren.telehealth.reminders.toFormattedString
import com.solveren.telehealth.toFormattedString
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.TimePickerDialog
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberDrawable
import com.solveren.ui.compose.rememberGlideState
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import java.net.URI
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.WeekFields
import java.util.Locale

private val LocalDispatch = localDispatchOf<Action>()

@Preview
@Composable
private fun MainPreview() {
    MedicationTheme {
        EditMedicationScheduleScreen(
            state = State(
                medicationName = "Ozempic®",
                medicationImageUrl = "https://images.example/medications/medication.png",
                startDate = LocalDate.of(2024, 1, 6),
                dose = MassDose(0.25),
                dayOfWeek = DayOfWeek.SATURDAY,
                reminderEnabled = true,
                reminderTime = LocalTime.of(12, 0),
                doseOptions = listOf(
                    MassDose(0.25),
                    MassDose(0.5),
                    MassDose(1.0),
                    MassDose(2.0),
                ),
            ),
            dispatch = {},
        )
    }
}

@Composable
fun EditMedicationScheduleScreen(state: State, dispatch: (Action) -> Unit) {
    // Child composables read dispatch from LocalDispatch rather than taking it as a parameter.
    // They must run inside this provider to reach the caller's handler.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // The Scaffold's padding keeps the scrolling content clear of the top and bottom bars.
        Scaffold(topBar = { TopAppBar() }, bottomBar = { BottomBar() }) { paddingValues ->
            EditMedicationScheduleScreenContent(state, Modifier.padding(paddingValues))
        }
    }
}

@Composable
internal fun EditMedicationScheduleScreenContent(
    state: State,
    modifier: Modifier = Modifier,
) {
    // Scrolling is applied before the 16.dp padding, so the padding sits inside the scrollable
    // area and scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MedicationSubtitle(state)
        DoseSelection(state)
        DayOfWeekSelection(state)
        ReminderSettings(state)
    }
}

@Composable
internal fun TopAppBar() {
    val dispatch = LocalDispatch.current
    NoomAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.edit_schedule_title),
                style = MaterialTheme.typography.h5,
            )
        },
        backgroundColor = NoomColor.white,
        // This app bar takes one content colour for both the title and the navigation icon.
        contentColor = MaterialTheme.colors.onBackground,
        onNavigationTap = { dispatch(Action.Back) },
    )
}

@Composable
internal fun BottomBar() {
    // Save sends only the action. The edited values are expected to have arrived already through
    // the Set* actions.
    val dispatch = LocalDispatch.current
    Neo.Button(
        text = stringResource(id = R.string.edit_schedule_done),
        style = NeoButtonDefaults.primary.large,
        onClick = { dispatch(Action.Save) },
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
            .fillMaxWidth(),
    )
}

@Composable
private fun MedicationSubtitle(state: State) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlideImage(
            modifier = Modifier.size(40.dp),
            glideState = rememberGlideState(
                uri = URI(state.medicationImageUrl),
                placeholder = rememberDrawable(id = R.drawable.ic_medication_placeholder),
                error = rememberDrawable(id = R.drawable.ic_medication_placeholder),
            ),
            contentDescription = "Medication icon",
        )

        Text(
            text = state.medicationName,
            modifier = Modifier
                .padding(start = 16.dp),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
private fun DoseSelection(state: State) {
    val dispatch = LocalDispatch.current
    Text(
        text = stringResource(id = R.string.edit_schedule_current_dosage),
        modifier = Modifier.padding(top = 24.dp),
        style = MaterialTheme.typography.body2,
    )
    // This open/closed flag is local UI state and is not part of State. `remember` keeps it across
    // recomposition but not across configuration changes.
    var doseDropdownShown by remember { mutableStateOf(false) }
    ExposedOptionButton(
        text = state.dose.toFormattedString().annotated.text,
        onClick = { doseDropdownShown = true },
        isValid = true,
        backgroundColor = NoomColor.white,
        modifier = Modifier
            .padding(top = 8.dp)
            .border(width = 1.dp, color = NoomColor.grey1, shape = RoundedCornerShape(8.dp)),
    ) {
        // The menu is composed only while the flag is set, so `expanded` can stay true. Dismissing
        // it or picking an option removes it from composition.
        if (doseDropdownShown) {
            DropdownMenu(
                expanded = true,
                onDismissRequest = { doseDropdownShown = false },
                offset = DpOffset(x = 10.dp, y = 0.dp),
            ) {
                // Each item dispatches its own Dose. An empty doseOptions list opens a menu with
                // no items.
                state.doseOptions.forEach { option ->
                    DropdownMenuItem(
                        onClick = {
                            dispatch(Action.SetDose(option))
                            doseDropdownShown = false
                        },
                        modifier = Modifier.testTag("doseDropdownMenuItem"),
                    ) {
                        Text(text = option.toFormattedString().annotated.text)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DayOfWeekSelection(state: State) {
    val dispatch = LocalDispatch.current
    Text(
        text = stringResource(id = R.string.edit_schedule_weekday_selection),
        modifier = Modifier.padding(top = 24.dp),
        style = MaterialTheme.typography.body2,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // One chip per day, starting at the locale's first day of the week
        var dayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        repeat(DayOfWeek.entries.size) {
            // Copy the loop variable into a val so each chip's click lambda keeps its own day. A
            // lambda that read `dayOfWeek` directly would see it after the loop, when seven steps
            // have wrapped it back to the first day, so every chip would dispatch that day.
            val currentDay = dayOfWeek
            val selected = currentDay == state.dayOfWeek
            // weight(1f) splits the row width equally among the seven chips. Only the chip
            // matching state.dayOfWeek gets a border.
            Chip(
                onClick = { dispatch(Action.SetDayOfWeek(currentDay)) },
                modifier = Modifier
                    .weight(1f)
                    .testTag("dayOfWeekChip"),
                border = if (selected) BorderStroke(2.dp, color = MaterialTheme.colors.secondary)
                         else null,
                colors = ChipDefaults.chipColors(backgroundColor = MaterialTheme.colors.surface)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label is the first letter of the English enum name, so TUESDAY and
                    // THURSDAY both show "T", and SATURDAY and SUNDAY both show "S". Only position
                    // and selection tell them apart.
                    Text(
                        text = currentDay.name.first().toString(),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.body2.copy(
                            color = if (selected) MaterialTheme.colors.secondary
                            else MaterialTheme.colors.onSurface,
                            fontWeight =
                                if (selected) FontWeight.Medium
                                else FontWeight.Normal,
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // DayOfWeek.plus wraps SATURDAY to SUNDAY and SUNDAY to MONDAY, so seven steps visit
            // every day exactly once. For a locale whose week starts on SUNDAY, the chips run
            // SUNDAY through SATURDAY.
            dayOfWeek = dayOfWeek.plus(1)
        }
    }
}

@Composable
private fun ReminderSettings(state: State) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = Modifier.padding(top = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.edit_schedule_reminders),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body2,
        )
        var timePickerShown by remember { mutableStateOf(false) }
        TextButton(
            onClick = { timePickerShown = true },
            modifier = Modifier.testTag("reminderTimePickerButton"),
        ) {
            Text(
                text = when {
                    // With reminders off the button shows the "off" text. It still opens the
                    // picker, seeded with the stored reminderTime.
                    state.reminderEnabled -> state.reminderTime.toFormattedString()
                    else -> stringResource(id = R.string.edit_schedule_reminders_off)
                },
                color = MaterialTheme.colors.secondary,
            )
        }
        if (timePickerShown) {
            // Confirming dispatches only the new time and leaves reminderEnabled unchanged.
            // Dismissing dispatches nothing.
            TimePickerDialog(
                initialValue = state.reminderTime,
                onConfirm = { newReminderTime ->
                    dispatch(Action.SetReminderTime(newReminderTime))
                    timePickerShown = false
                },
                onDismiss = { timePickerShown = false },
            )
        }
        // The switch dispatches only the enabled flag, so reminderTime is kept while reminders are
        // off.
        Switch(
            checked = state.reminderEnabled,
            onCheckedChange = { dispatch(Action.SetReminderEnabled(it)) },
            modifier = Modifier.testTag("reminderEnabledSwitch"),
        )
    }
}
