/*
 * Parses stored ISO date strings into a set of dates, so duplicates collapse.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate

internal fun Preferences.toMoveDetailsOpenedOnDates(): Set<LocalDate> {
    // A missing key yields an empty set rather than null.
    val dates = this[MoveKeys.moveDetailsOpenedOnDates]?.map { LocalDate.parse(it) } ?: emptyList()
    return dates.toSet()
}
