/*
 * Writes the slides-completed flag into preferences being edited.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.slidesCompletedEdit(completed: Boolean) {
    set(MoveKeys.slidesCompleted, completed)
}
