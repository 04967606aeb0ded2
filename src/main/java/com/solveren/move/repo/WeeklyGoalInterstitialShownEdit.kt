/*
 * Sets one user's seen flag for a given week, under the same key that weeklyGoalInterstitialShown
 * reads.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences
import java.util.UUID

internal fun MutablePreferences.weeklyGoalInterstitialShownEdit(
    userId: UUID,
    week: Int,
    seen: Boolean
) {
    set(MoveKeys.weekGoalReachedSeenKey(userId, week), seen)
}
