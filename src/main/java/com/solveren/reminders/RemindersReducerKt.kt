/*
 * Reducer helpers: find a reminder by its type, and turn loaded data into content with no open
 * time picker.
 */
@file:JvmName("RemindersReducerKt")

package com.solveren.reminders

import com.solveren.program.config.ReminderType

internal fun List<Reminder>.findOrNull(type: ReminderType.Modern): Reminder? {
    return this.firstOrNull { it.type == type }
}

internal fun Event.DataLoaded.toContentState() = State.Content(reminders = reminders, null)
