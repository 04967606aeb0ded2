/*
 * Lists every input the meal-reminders settings store accepts. The activity sends Initialize from
 * onCreate, and Navigating sends Navigated after it acts on a pending navigation. The other
 * actions carry a tapped, saved or toggled reminder, or a time picked for a slot.
 */
package com.solveren.mealreminders.settings

import com.solveren.timeslot.TimeSlot
import java.time.LocalTime

sealed class MealRemindersSettingsAction {
    data object Initialize : MealRemindersSettingsAction()
    data class ContentLoaded(val reminders: List<MealReminderSetting>) : MealRemindersSettingsAction()
    data class ActiveReminderTapped(val reminder: MealReminderSetting) : MealRemindersSettingsAction()
    data class ReminderSaved(val reminder: MealReminderSetting) : MealRemindersSettingsAction()
    data class Toggle(val reminder: MealReminderSetting, val isToggledOn: Boolean) : MealRemindersSettingsAction()
    data object Navigated : MealRemindersSettingsAction()
    data object TimePickerDismissed : MealRemindersSettingsAction()
    data object Back : MealRemindersSettingsAction()
    data class TimePicked(val slot: TimeSlot, val time: LocalTime) : MealRemindersSettingsAction()
}
