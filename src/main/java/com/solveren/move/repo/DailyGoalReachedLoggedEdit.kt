/*
 * Writes into preferences being edited whether the daily goal was logged for this user on the
 * given date.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences
import java.time.LocalDate
import java.util.UUID

internal fun MutablePreferences.dailyGoalReachedLoggedEdit(
    userId: UUID,
    yesterday: LocalDate,
    logged: Boolean
) {
    set(MoveKeys.dailyGoalReached(userId, yesterday), logged)
}
