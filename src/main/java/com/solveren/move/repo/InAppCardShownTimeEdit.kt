/*
 * Stores the date-time as an ISO_LOCAL_DATE_TIME string, the same form that inAppCardShownTime
 * parses back into a LocalDateTime.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal fun MutablePreferences.inAppCardShownTimeEdit(date: LocalDateTime) {
    set(
        key = MoveKeys.inAppCardShownDate,
        value = date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    )
}
