package com.solveren.ui.home

import com.solveren.home.viewstate.DailyHighlightViewState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.HomeViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * States with no content or no highlight item emit nothing, so downstream only ever sees states
 * that carry a highlight.
 */
class DailyHighlightMapper(
    private val collector: FlowCollector<DailyHighlightViewState>
) : FlowCollector<HomeViewState> {

    // Forwards the last daily highlight of the home content, if there is one.
    override suspend fun emit(value: HomeViewState) = value.contentState?.content?.items?.filterIsInstance<HomeItemViewState.DailyHighlight>()?.lastOrNull()?.highlight?.let { collector.emit(it) } ?: Unit

}
