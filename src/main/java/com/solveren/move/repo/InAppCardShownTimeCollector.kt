package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Reads the stored shown time of the in-app daily card, or null when it is not stored. */
internal fun Preferences.toInAppCardShownTime(): LocalDateTime? {
    return this[MoveKeys.inAppCardShownDate]?.let {
        // Stored text not in ISO local date-time form makes parse throw a DateTimeParseException.
        LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
