/*
 * Writes the single in-app card dismissed flag into preferences being edited.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.inAppCardDismissedEdit(inAppCardDismissed: Boolean) {
    set(MoveKeys.inAppCardDismissed, inAppCardDismissed)
}
