/*
 * Holds two Compose preview lambdas that render MealRemindersSettingsScreen with fixed sample
 * state. One passes a TimePicker state with a single Breakfast reminder. The other lists five
 * reminders that mix meal and snack slots, some enabled and some disabled.
 */
package com.solveren.mealreminders.settings

import androidx.compose.runtime.Composable
import com.solveren.timeslot.TimeSlot
import java.time.LocalTime

@Suppress("Filename", "FunctionName")
public final object ComposableSingletonsMealRemindersScreenKt {
    /**
     * The picker holds 04:44 for Breakfast while the listed Breakfast reminder is 11:11, so the
     * two times differ.
     */
    internal val timePickerPreview: @Composable() () -> Unit = {
        MealRemindersSettingsScreen(MealRemindersSettingsState.Content(listOf<MealReminderSetting>(MealReminderSetting(TimeSlot.MealTimeSlot.Breakfast, LocalTime.of(11, 11), true)), MealRemindersSettingsState.TimePicker(TimeSlot.MealTimeSlot.Breakfast, LocalTime.of(4, 44))))
    }

    /**
     * No TimePicker argument is passed here, unlike the other preview.
     */
    internal val remindersPreview: @Composable() () -> Unit = {
        MealRemindersSettingsScreen(MealRemindersSettingsState.Content(listOf<MealReminderSetting>(MealReminderSetting(TimeSlot.MealTimeSlot.Breakfast, LocalTime.of(11, 11), true), MealReminderSetting(TimeSlot.SnackTimeSlot.MorningSnack, LocalTime.of(22, 22), false), MealReminderSetting(TimeSlot.MealTimeSlot.Lunch, LocalTime.of(1, 11), true), MealReminderSetting(TimeSlot.SnackTimeSlot.AfternoonSnack, LocalTime.of(4, 44), false), MealReminderSetting(TimeSlot.MealTimeSlot.Dinner, LocalTime.of(4, 44), true))))
    }
}
