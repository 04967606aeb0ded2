/*
 * Sends a home screen card event to the fragment's highlights analytics for each collected daily
 * highlight state, mapping its highlight type onto the analytics Type.
 */
package com.solveren.ui.home

import com.solveren.highlights.analytics.Type
import com.solveren.home.viewstate.DailyHighlightType
import com.solveren.home.viewstate.DailyHighlightViewState
import kotlinx.coroutines.flow.FlowCollector

internal class DailyHighlightCardTracker(
    private val fragment: HomeFragment
) : FlowCollector<DailyHighlightViewState> {

    /**
     * The when is an expression, so a new highlight type won't compile until mapped here.
     */
    override suspend fun emit(value: DailyHighlightViewState) = fragment.highlightsAnalytics.cardOnHomeScreen(when (value.highlightType) {
        DailyHighlightType.Meme -> Type.Meme
        DailyHighlightType.Tip -> Type.Tip
    })

}
