/*
 * Contract for checking whether highlights are enabled, picking the highlights for a date, looking
 * one up by id with its saved impression and read flag, and recording reads and impressions.
 */
package com.solveren.highlights.repo

import com.solveren.highlights.model.Highlight
import java.time.LocalDate

interface HighlightsService {
    suspend fun areHighlightsEnabled(): Boolean

    fun markHighlightAsRead(
        highlightId: Int,
    )

    fun saveHighlightImpression(
        highlightId: Int,
        impression: HighlightImpression,
    )

    suspend fun getHighlight(
        highlightId: Int,
    ): HighlightWithImpression<Highlight>?

    suspend fun getDailyHighlights(
        forDate: LocalDate,
    ): List<HighlightWithImpression<Highlight>>
}
