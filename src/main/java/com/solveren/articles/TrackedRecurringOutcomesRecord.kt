/*
 * Holds a map from string keys to tracked dates, serialized through Moshi.
 */
package com.solveren.articles

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TrackedRecurringOutcomesRecord(
    val trackedDates: Map<String, LocalDate>
)
