package com.solveren.mealreminders.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.mealreminders.R
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.TimePickerDialog
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Twelve-hour clock with an AM/PM marker, e.g. 13:05 becomes "01:05 PM"; the marker text follows
 * the default locale.
 */
private const val TIME_FORMAT = "hh:mm a"

@Preview
@Composable
private fun ContentPreview() {
    CompassTheme {
    }
}

@Composable
fun MealRemindersSettingsScreen(
    state: MealRemindersSettingsState, dispatch: (MealRemindersSettingsAction) -> Unit = {}
) {
    Scaffold(
        topBar = {
            NoomAppBar(
                title = stringResource(R.string.meal_reminders_screen_title),
                leftButton = {
                    dispatch(MealRemindersSettingsAction.Back)
                },
                backgroundColor = NoomColor.almostBlack()
            )
        },
        content = { padding ->
            when (state) {
                // Nothing is drawn until content arrives, but the app bar is still shown, so Back
                // still works.
                MealRemindersSettingsState.Initial -> Unit
                is MealRemindersSettingsState.Content -> Box(modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Column(
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
                        // Rows appear in the order of the reminders list.
                        state.reminders.forEach { MealReminderSettingItem(it, dispatch) }
                    }
                    // The dialog is on screen only while the state holds a picker. Its slot is
                    // captured so the picked time goes to the slot that opened it. Closing it
                    // relies on the dismiss action clearing that state.
                    state.timePicker?.let { picker ->
                        TimePickerDialog(
                            time = picker.time,
                            onTimePicked = {
                                dispatch(
                                    MealRemindersSettingsAction.TimePicked(picker.slot, it)
                                )
                            },
                            onDismiss = { dispatch(MealRemindersSettingsAction.TimePickerDismissed) })
                    }
                }
            }
        },
    )
}

@Composable
private fun MealReminderSettingItem(
    setting: MealReminderSetting,
    dispatch: (MealRemindersSettingsAction) -> Unit
) {
    val isEnabled = setting.isEnabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = isEnabled) {
                dispatch(MealRemindersSettingsAction.ActiveReminderTapped(setting))
            }
            .padding(start = 2.gp, end = 3.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = setting.slot.title(),
            color = NoomColor.grey4,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(vertical = 2.gp)
        )
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the time only while the reminder is on, otherwise the "off" label.
            Text(
                text = if (setting.isEnabled) setting.time.toFormattedString() else stringResource(
                    R.string.meal_reminder_setting_label_off
                ),
                color = if (isEnabled) NoomColor.grey3 else NoomColor.grey2,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(2.gp))
            // Sends the new checked value together with the setting it belongs to.
            Switch(
                checked = isEnabled,
                onCheckedChange = { dispatch(MealRemindersSettingsAction.Toggle(setting, it)) }
            )
        }
    }
}

@Preview
@Composable
private fun TimePickerPromptPreview() {
    CompassTheme {
    }
}

/**
 * Used as an expression with no else branch, so a new slot kind must be given a title here or this
 * will not compile.
 */
@Composable
private fun TimeSlot.title(): String = stringResource(
    when (this) {
        TimeSlot.MealTimeSlot.Breakfast -> R.string.meal_reminder_setting_title_breakfast
        TimeSlot.MealTimeSlot.Lunch -> R.string.meal_reminder_setting_title_lunch
        TimeSlot.MealTimeSlot.Dinner -> R.string.meal_reminder_setting_title_dinner
        TimeSlot.SnackTimeSlot.MorningSnack -> R.string.meal_reminder_setting_title_morning_snack
        TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.meal_reminder_setting_title_afternoon_snack
        TimeSlot.SnackTimeSlot.EveningSnack -> R.string.meal_reminder_setting_title_evening_snack
    }
)

/**
 * Builds a new formatter on every call, so each recomposition of a row repeats this work.
 */
private fun LocalTime.toFormattedString(): String =
    format(DateTimeFormatter.ofPattern(TIME_FORMAT))
