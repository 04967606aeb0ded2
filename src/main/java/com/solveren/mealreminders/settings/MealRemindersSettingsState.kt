/*
 * Screen state: Initial until reminders are loaded, then Content with the reminder list, an
 * optional open time picker for one slot, and an optional pending navigation event, currently only
 * Back.
 */
package com.solveren.mealreminders.settings

import com.solveren.timeslot.TimeSlot
import java.time.LocalTime

sealed class MealRemindersSettingsState {
  data object Initial : MealRemindersSettingsState()

  data class Content(
    val reminders: List<MealReminderSetting>,
    val timePicker: MealRemindersSettingsState.TimePicker? = null,
    val navigation: MealRemindersSettingsState.Navigation? = null,
  ) : MealRemindersSettingsState()

  data class TimePicker(
    val slot: TimeSlot,
    val time: LocalTime,
  )

  sealed class Navigation {
    data object Back : MealRemindersSettingsState.Navigation()
  }
}
