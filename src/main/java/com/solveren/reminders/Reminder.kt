/*
 * Pairs a modern reminder type with its on/off flag and time.
 */
package com.solveren.reminders

import com.solveren.program.config.ReminderType
import java.time.LocalTime

data class Reminder(
        val type: ReminderType.Modern,
        val isEnabled: Boolean,
        val time: LocalTime,
)
