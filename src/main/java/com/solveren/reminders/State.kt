/*
 * The reminders screen states. Loading comes first, then Content. Saving keeps the current list
 * beside the reminder being stored.
 */
package com.solveren.reminders

import com.solveren.program.config.ReminderType
import java.time.LocalTime

sealed class State {

    companion object {
        fun initial(): State = Loading
    }

    object Loading : State()
    data class Saving(val reminderToSave: Reminder, val currentReminders: List<Reminder>) : State()
    data class Content(
        val reminders: List<Reminder>,
        val timePicker: TimePicker?
    ) : State()

    /**
     * The preset time and the target reminder type for an open time picker.
     */
    data class TimePicker(val time: LocalTime, val reminderType: ReminderType.Modern)
}
