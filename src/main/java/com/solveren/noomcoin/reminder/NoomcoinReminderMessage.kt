/*
 * Reminder message kinds, ordered for selection by their priority value.
 */
package com.solveren.noomcoin.reminder

/**
 * Lower priority value is preferred when several messages are eligible.
 */
public enum class NoomcoinReminderMessage(public val priority: Int) {
    Seeds(0),
    Default(1),
    ;
}
