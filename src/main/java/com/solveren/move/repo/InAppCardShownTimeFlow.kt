package com.solveren.move.repo

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Emits the time the in-app daily card was shown to the user */
val MovePreferencesRepoImpl.inAppCardShownTime: Flow<LocalDateTime?>
    get() {
        // Emits null until a shown time has been stored.
        return preferences.data.map { it.toInAppCardShownTime() }
    }
