/*
 * Holds the shared 9:00 default time for placeholder reminders.
 */
package com.solveren.telehealth.reminders

import java.time.LocalTime

internal val DEFAULT_REMINDER_TIME = LocalTime.of(9, 0)
