/*
 * Exposes the opened-on dates as a flow, re-parsed on every preferences emission.
 */
package com.solveren.move.repo

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val MovePreferencesRepoImpl.moveDetailsOpenedOnDates: Flow<Set<LocalDate>>
    get() {
        return preferences.data.map { it.toMoveDetailsOpenedOnDates() }
    }
