package com.solveren.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * Reports each daily highlight card that the home view state shows, for as long as the lifecycle
 * block runs.
 */
internal class DailyHighlightTrackingBlock(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DailyHighlightFlow(fragment.viewModel.viewState).collect(DailyHighlightCardTracker(fragment))
    }
}
