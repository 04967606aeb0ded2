/*
 * Turns each modern reminder type into the type string of its matching NotificationType, which the
 * receiver reports to analytics when a notification is shown.
 */
package com.solveren.android.reminders

import com.solveren.notifications.NotificationType
import com.solveren.program.config.ReminderType

fun ReminderType.Modern.toNotificationType(): String = when (this) {
    ReminderType.Activities -> NotificationType.ACTIVITIES_REMINDER.type
    ReminderType.Mood -> NotificationType.MOOD_REMINDER.type
    ReminderType.WeighIn -> NotificationType.WEIGH_IN_REMINDER.type
}
