/*
 * Declares six fixed destination constants; the enum carries no data or behavior.
 */
package com.solveren.telehealth.medicationtracker

enum class Destination {
    CLINICIAN_CHAT,
    YOUR_PRESCRIPTIONS,
    MEDICATION_HISTORY,
    REMINDER_PROMPT,
    MEDICATION_REMINDERS,
    CLOSE,
}
