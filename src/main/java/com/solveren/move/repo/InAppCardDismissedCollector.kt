package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences

/** Reads the dismissed flag of the in-app daily card, defaulting to false when it is not stored. */
internal fun Preferences.toInAppCardDismissed(): Boolean {
    // Absence reads as false, so callers never handle a null here.
    return this[MoveKeys.inAppCardDismissed] ?: false
}
