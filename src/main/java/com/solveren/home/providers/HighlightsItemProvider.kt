/*
 * Emits, once per collection, the daily highlights for the given date as home items, mapping each
 * impression's highlight kind to a display type and carrying over its id and read status.
 */
package com.solveren.home.providers

import com.solveren.highlights.model.Highlight
import com.solveren.highlights.repo.HighlightsService
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.viewstate.DailyHighlightType
import com.solveren.home.viewstate.DailyHighlightViewState
import com.solveren.home.viewstate.HomeItemViewState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class HighlightsItemProvider @Inject constructor(
    private val highlightsService: HighlightsService
) : HomeItemProvider<HomeItemViewState.DailyHighlight> {
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItemViewState.DailyHighlight>> = flow {
        // This runs inside the flow builder, so the service is called each time the flow is
        // collected, not when homeItems is called.
        val dailyHighlights = highlightsService.getDailyHighlights(forDate)
        // The when has no else branch, so Highlight must be sealed; a new subtype won't compile
        // here until it is mapped.
        val viewStates = dailyHighlights
            .map { impression ->
                DailyHighlightViewState(
                    when (impression.highlight) {
                        is Highlight.Meme -> DailyHighlightType.Meme
                        is Highlight.Tip -> DailyHighlightType.Tip
                    },
                    impression.highlight.id,
                    impression.readStatus
                )
            }
            .map { HomeItemViewState.DailyHighlight(it) }

        emit(viewStates)
    }
}
