/*
 * Holds the date-to-highlight-id map that the service stores as JSON.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class ShownHighlights(
    val shownHighlights: Map<LocalDate, Int>,
)
