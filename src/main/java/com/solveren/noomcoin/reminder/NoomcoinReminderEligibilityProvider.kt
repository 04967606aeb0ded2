/*
 * Contract for deciding whether one reminder message should be used.
 */
package com.solveren.noomcoin.reminder

/**
 * Each implementation pairs the message it offers with whether it currently applies.
 */
public interface NoomcoinReminderEligibilityProvider {
    suspend fun isEligible(): Pair<NoomcoinReminderMessage, Boolean>
}
