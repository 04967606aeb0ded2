/*
 * These are the screen states the reminders UI renders, one per domain State case. Only Content
 * carries data.
 */
package com.solveren.ui.reminders

import com.solveren.reminders.Reminder
import com.solveren.reminders.State

sealed class RemindersViewState {
    object Loading : RemindersViewState()

    object Saving : RemindersViewState()

    data class Content(val reminders: List<Reminder>, val timePicker: State.TimePicker?) : RemindersViewState()
}
