package com.solveren.move.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Emits true when the in-app daily card has been dismissed by the user */
val MovePreferencesRepoImpl.inAppCardDismissed: Flow<Boolean>
    get() {
        // Emits again on every preference change, not only when this key changes.
        return preferences.data.map { it.toInAppCardDismissed() }
    }
