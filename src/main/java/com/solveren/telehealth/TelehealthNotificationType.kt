/*
 * Two internal notification kinds: Confirmation and Reminder.
 */
package com.solveren.telehealth

internal enum class TelehealthNotificationType {
    Confirmation,
    Reminder
}
