/*
 * Turns home view states into daily highlights; each collect re-collects the source through
 * DailyHighlightMapper, which skips states without a highlight.
 */
package com.solveren.ui.home

import com.solveren.home.viewstate.DailyHighlightViewState
import com.solveren.home.viewstate.HomeViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyHighlightFlow(
    private val source: Flow<HomeViewState>
) : Flow<DailyHighlightViewState> {

    override suspend fun collect(collector: FlowCollector<DailyHighlightViewState>) = source.collect(DailyHighlightMapper(collector = collector))

}
