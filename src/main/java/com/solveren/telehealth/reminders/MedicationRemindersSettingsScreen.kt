/*
 * Renders the medication reminder settings screen from a state value and turns every user gesture
 * into an action passed to a single dispatch callback, keeping no state of its own. The public
 * screen switches on the state and shows one of three things: an error screen whose retry
 * dispatches Initialize, a loading spinner, or the reminder content. The content lists one row per
 * reminder, then a divider and a description. Over that list it can show an exact-alarm permission
 * card and a time picker dialog. Rows, the card and the dialog all report back through the same
 * dispatch function, so what is shown changes only when a new state arrives.
 */
package com.solveren.telehealth.reminders

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.telehealth.R
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.MediumButton
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.RetriableErrorScreen
import com.solveren.ui.compose.TimePickerDialog

import java.time.LocalTime
import java.util.UUID

/**
 * Draws one reminder row. Tapping the row dispatches ReminderItemTapped with the reminder's uuid.
 * The switch dispatches Toggle with the new checked value.
 */
@Composable
private fun MedicationReminderItem(
    isEnabled: Boolean,
    time: LocalTime,
    medicationName: String,
    uuid: UUID,
    onAction: (MedicationRemindersSettingsAction) -> Unit
) {
    // Because clickable comes before padding, the tap area covers the padded edges as well. With
    // enabled = isEnabled, a reminder that is off ignores row taps, so its time cannot be opened
    // for editing until it is switched on.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                enabled = isEnabled,
                onClick = {
                    onAction(MedicationRemindersSettingsAction.ReminderItemTapped(uuid))
                }
            )
            .padding(
                start = 2.gp,
                end = 3.gp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all width left over after the time and switch. A long name
        // therefore wraps instead of pushing the controls off the row.
        Text(
            modifier = Modifier
                .padding(vertical = 2.gp)
                .weight(1f),
            text = medicationName,
            color = NoomColor.grey4,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.width(1.gp))

        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An enabled reminder shows its formatted time in grey3. A disabled one shows the
            // "off" label in the lighter grey2.
            Text(
                text = if (isEnabled) {
                    time.toFormattedString()
                } else {
                    stringResource(
                        id = R.string.medication_reminders_settings_screen_item_label_off
                    )
                },
                color = if (isEnabled) NoomColor.grey3 else NoomColor.grey2,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.width(2.gp))

            // checked is bound to isEnabled, and the change callback only dispatches, so the
            // switch flips visually only once a state with the new value is passed back in.
            Switch(
                checked = isEnabled,
                onCheckedChange = {
                    onAction(
                        MedicationRemindersSettingsAction.Toggle(
                            isEnabled = it,
                            uuid = uuid
                        )
                    )
                }
            )
        }
    }
}

/**
 * dispatch defaults to a no-op, which lets the preview pass only a state.
 */
@Composable
fun MedicationRemindersSettingsScreen(
    state: MedicationRemindersSettingsState,
    dispatch: (MedicationRemindersSettingsAction) -> Unit = {}
) {
    // The top bar is present in every state, and its back arrow dispatches Back.
    Scaffold(
        topBar = {
            NoomAppBar(
                title = stringResource(
                    id = R.string.medication_reminders_settings_screen_title
                ),
                onBack = {
                    dispatch(MedicationRemindersSettingsAction.Back)
                },
                contentColor = NoomColor.almostBlack()
            )
        }
    ) { innerPadding ->
        when (state) {
            // Retry dispatches Initialize, the same action used to load the screen, so a retry
            // reloads everything.
            MedicationRemindersSettingsState.Error -> {
                RetriableErrorScreen(
                    title = stringResource(
                        id = com.solveren.common.ui.R.string.connection_error_title
                    ),
                    description = stringResource(
                        id = com.solveren.common.ui.R.string.fatal_error_description
                    ),
                    supportText = stringResource(
                        id = com.solveren.common.ui.R.string.connection_error_more_help
                    ),
                    onClick = {
                        dispatch(MedicationRemindersSettingsAction.Initialize)
                    }
                )
            }

            // The spinner is centred horizontally and placed 8.gp from the top.
            MedicationRemindersSettingsState.Loading -> {
                Box(
                    modifier = Modifier
                        .padding(top = 8.gp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Loading()
                }
            }

            is MedicationRemindersSettingsState.Content -> {
                // A Box is used so the permission card and the dialog can sit over the column.
                // TopStart keeps the list anchored at the top left.
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.height(2.gp))
                        // Rows appear in list order. An empty list still shows the spacers, the
                        // divider and the description.
                        state.settingsState.forEach { medicationReminder ->
                            MedicationReminderItem(
                                isEnabled = medicationReminder.isEnabled,
                                time = medicationReminder.time,
                                medicationName = medicationReminder.medicationName,
                                uuid = medicationReminder.uuid,
                                onAction = dispatch
                            )
                        }
                        Spacer(modifier = Modifier.height(1.gp))
                        Divider(
                            modifier = Modifier
                                .height(1.dp)
                                .padding(horizontal = 2.gp)
                        )
                        Spacer(modifier = Modifier.height(2.gp))
                        Text(
                            modifier = Modifier.padding(horizontal = 2.gp),
                            text = stringResource(
                                id = R.string.medication_reminders_settings_screen_description
                            ),
                            color = NoomColor.grey3,
                            style = NoomTypography.p3
                        )
                    }

                    // The exact alarm permission only matters once at least one reminder is enabled
                    if (state.settingsState.any { it.isEnabled } &&
                        !state.canScheduleExactAlarms
                    ) {
                        // BottomCenter pins the card to the bottom of the Box, drawn above the
                        // column where they overlap. For example, with two reminders of which one
                        // is on and canScheduleExactAlarms false, the card shows; with both off it
                        // stays hidden even without the permission.
                        PermissionPrompt(onAction = dispatch, modifier = Modifier.align(Alignment.BottomCenter))
                    }

                    // The dialog is shown for as long as the state holds a selectedReminder, and
                    // it opens at that reminder's time. TimePicked carries only the chosen time
                    // and no uuid, so the reminder it applies to is known only through
                    // selectedReminder. Dismissing dispatches TimePickerDismissed.
                    state.selectedReminder?.let { selectedReminder ->
                        TimePickerDialog(
                            time = selectedReminder.time,
                            onTimePicked = {
                                dispatch(MedicationRemindersSettingsAction.TimePicked(it))
                            },
                            onDismiss = {
                                dispatch(MedicationRemindersSettingsAction.TimePickerDismissed)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier comes first so its alignment still applies. The chain padding, border,
 * padding gives a 2.gp outer margin, then a 1.dp sand-coloured outline, then 2.gp of space inside
 * the outline.
 */
@Composable
private fun PermissionPrompt(
    modifier: Modifier,
    onAction: (MedicationRemindersSettingsAction) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.gp)
            .border(
                width = 1.dp,
                color = NoomColor.sand2,
                shape = MaterialTheme.shapes.medium
            )
            .padding(2.gp)
    ) {
        Text(
            text = stringResource(id = R.string.medication_reminders_exact_alarms_permission_title),
            style = MaterialTheme.typography.h3,
            color = NoomColor.almostBlack()
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = stringResource(
                id = R.string.medication_reminders_exact_alarms_permission_description
            ),
            style = NoomTypography.p3,
            color = NoomColor.grey4
        )

        Spacer(modifier = Modifier.height(2.gp))

        // The button only dispatches AlarmPermissionRequested. The card does not check or request
        // the permission itself.
        MediumButton(
            modifier = Modifier.wrapContentWidth(),
            onClick = {
                onAction(MedicationRemindersSettingsAction.AlarmPermissionRequested)
            }
        ) {
            Text(text = "Allow")
        }
    }
}

/**
 * The preview shows only the loading state, using the default no-op dispatch.
 */
@Preview
@Composable
private fun MedicationRemindersSettingsScreenPreview() {
    CompassTheme {
        MedicationRemindersSettingsScreen(
            state = MedicationRemindersSettingsState.Loading
        )
    }
}
