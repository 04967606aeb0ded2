/*
 * Reads each slot's reminder setting from SharedPreferences and keeps AlarmManager in step with
 * it. reminders() builds settings from stored values or defaults. restoreReminders re-schedules
 * the enabled ones from that data. setReminder schedules or cancels the alarm and then persists
 * the new values. zonedReminderTime turns a bare time of day into its next occurrence in the
 * system zone, using the injected clock.
 */
package com.solveren.mealreminders.settings

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import com.solveren.di.MealRemindersPreferences
import com.solveren.mealreminders.cancelExistingReminder
import com.solveren.mealreminders.scheduleReminder
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Breakfast
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Dinner
import com.solveren.timeslot.TimeSlot.MealTimeSlot.Lunch
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.AfternoonSnack
import com.solveren.timeslot.TimeSlot.SnackTimeSlot.MorningSnack
import com.solveren.timeslot.appropriateConsumptionHour
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

internal class MealRemindersSettingsRepoImpl @Inject constructor(
  private val clock: Clock,
  private val context: Context,
  @MealRemindersPreferences private val preferences: SharedPreferences,
  private val alarmManager: AlarmManager,
) : MealRemindersSettingsRepo {
  /**
   * Five slots in a fixed order; EveningSnack has preference keys but is not read here.
   */
  override suspend fun reminders(): List<MealReminderSetting> = listOf(
      Breakfast.getReminder(),
      MorningSnack.getReminder(),
      Lunch.getReminder(),
      AfternoonSnack.getReminder(),
      Dinner.getReminder(),
  )

  override suspend fun restoreReminders() {
    // Works from the persisted state, so it re-creates whatever setReminder last saved; disabled
    // reminders are skipped, not cancelled.
    reminders()
        .filter { it.isEnabled }
        .forEach { restoredReminder ->
          alarmManager.scheduleReminder(
              context,
              zonedReminderTime(restoredReminder.time),
              restoredReminder.slot,
          )
        }
  }

  override suspend fun setReminder(reminder: MealReminderSetting) {
    if (reminder.isEnabled) {
      alarmManager.scheduleReminder(
          context,
          zonedReminderTime(reminder.time),
          reminder.slot,
      )
    } else {
      alarmManager.cancelExistingReminder(
          context,
          reminder.slot,
      )
    }
    // Hour and minute are stored even when disabled, so re-enabling later keeps the chosen time;
    // apply() writes asynchronously.
    val slot = reminder.slot
    with(preferences.edit()) {
      putBoolean(slot.prefKeyIsEnabled(), reminder.isEnabled)
      putInt(slot.prefKeyHour(), reminder.time.hour)
      putInt(slot.prefKeyMinute(), reminder.time.minute)
      apply()
    }
  }

  // A reminder time that is not after the current time is scheduled for the next day.
  private fun zonedReminderTime(reminderTime: LocalTime): ZonedDateTime {
    val nowLocalTime = clock.systemDateTime.toLocalTime()
    val nowLocalDate = clock.systemDateTime.toLocalDate()
    // With the clock at 09:30, a reminder at 08:00 or at exactly 09:30 lands tomorrow, while 12:00
    // lands today.
    val reminderLocalDate = if (reminderTime.isAfter(nowLocalTime)) nowLocalDate else nowLocalDate.plusDays(1)
    return LocalDateTime.of(reminderLocalDate, reminderTime).atZone(ZoneId.systemDefault())
  }

  /**
   * With no stored values, a slot is disabled, minute 0, and the hour comes from
   * appropriateConsumptionHour for the expected wake-up hour.
   */
  private fun TimeSlot.getReminder(): MealReminderSetting = MealReminderSetting(
      slot = this,
      isEnabled = preferences.getBoolean(prefKeyIsEnabled(), false),
      time = LocalTime.of(
          preferences.getInt(prefKeyHour(), appropriateConsumptionHour(EXPECTED_WAKEUP_HOUR)),
          preferences.getInt(prefKeyMinute(), 0),
      ),
  )
}
