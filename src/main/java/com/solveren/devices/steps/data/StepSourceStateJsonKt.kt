/*
 * Holds the pattern for legacy stored dates that carry a time of day.
 */
package com.solveren.devices.steps.data

import java.time.format.DateTimeFormatter
import java.util.Locale

internal val LEGACY_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
