/*
 * Writes the goal-completed interstitial flag for one user into preferences being edited, under
 * that user's own key.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences
import java.util.UUID

internal fun MutablePreferences.goalCompletedInterstitialShownEdit(
    userId: UUID,
    completed: Boolean
) {
    set(MoveKeys.goalCompletedSeenKey(userId), completed)
}
