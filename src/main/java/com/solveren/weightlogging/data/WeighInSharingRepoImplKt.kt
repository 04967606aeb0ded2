/*
 * Holds the preference key and the seven-day window used to limit how often the sharing prompt
 * shows.
 */
package com.solveren.weightlogging.data

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val LAST_SHOWN_WEIGH_IN_SHARING = longPreferencesKey("LAST_SHOWN_WEIGH_IN_SHARING")
internal val LIMIT_ONCE_PER_DURATION = 7.toDuration(DurationUnit.DAYS)
