/*
 * Moshi-serializable wrapper mapping Int keys to one Boolean read flag each.
 */
package com.solveren.highlights.repo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightReadStatuses(
    val readStatuses : Map<Int, Boolean>
)
