/*
 * Suspending source of highlights: the full list, or one by id, possibly null.
 */
package com.solveren.highlights.repo

import com.solveren.highlights.model.Highlight

interface HighlightsRepo {

    suspend fun highlights(): List<Highlight>

    suspend fun highlight(id: Int): Highlight?
}
