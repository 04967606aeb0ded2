package com.solveren.telehealth

/**
 * Private, so only this file can use these values.
 */
private enum class TelehealthNotificationType {
    Confirmation,
    Reminder
}
