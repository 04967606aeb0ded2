/*
 * Defines the closed set of inputs for the reminders feature: initial load, loaded data, errors,
 * saves, time-picker interactions and on/off toggles for a modern reminder type. Because Event is
 * sealed, a when over it can cover every case without else.
 */
package com.solveren.reminders

import com.solveren.program.config.ReminderType
import java.time.LocalTime

sealed class Event {
    data object Initialize : Event()
    data class DataLoaded(val reminders: List<Reminder>) : Event()
    data class ErrorOccurred(val error: Throwable) : Event()
    data class Saved(val reminder: Reminder) : Event()
    data class TimePressed(val reminderType: ReminderType.Modern) : Event()
    object PickerDismissed : Event()
    data class TimePicked(val time: LocalTime) : Event()
    data class ReminderOn(val type: ReminderType.Modern) : Event()
    data class ReminderOff(val type: ReminderType.Modern) : Event()
}
