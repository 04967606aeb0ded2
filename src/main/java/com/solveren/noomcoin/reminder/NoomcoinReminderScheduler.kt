/*
 * Scheduling operations for the evening reminder, keyed by message.
 */
package com.solveren.noomcoin.reminder

import java.time.ZonedDateTime

/**
 * Each call takes the message, so reminders for different messages are checked, scheduled and
 * cancelled separately.
 */
public interface NoomcoinReminderScheduler {
    public fun isReminderScheduled(message: NoomcoinReminderMessage): Boolean
    public fun scheduleReminder(reminderTime: ZonedDateTime, message: NoomcoinReminderMessage)
    public fun cancelReminder(message: NoomcoinReminderMessage)
}
