package com.solveren.weighinreminders

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.runBlocking

@Suppress("ktlint:standard:property-naming")
private const val REMINDER_MINUTES = 15

internal val weighInRemindersInterstitialKey = booleanPreferencesKey("weighInRemindersInterstitial")

/**
 * Blocks the calling thread until the suspending call finishes, so it is for callers that cannot
 * suspend.
 */
fun WeighInReminderService.areRemindersEnabledBlocking(): Boolean =
    runBlocking { areRemindersEnabled() }

fun WeighInReminderService.setRemindersBlocking(enabled: Boolean) {
    runBlocking { setReminders(enabled) }
}
