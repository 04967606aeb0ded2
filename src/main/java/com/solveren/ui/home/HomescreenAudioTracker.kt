package com.solveren.ui.home

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

class HomescreenAudioTracker(
    private val fragment: HomeFragment
) {

    /**
     * transformLatest cancels the running URI stream whenever the boolean changes (a state flow
     * emits only changes).
     */
    suspend fun track() = HomeViewModelStateMap(state = fragment.viewModel.store.state).transformLatest { value ->

        emitPlayingUri(value = value, flag = true, fragment = fragment)

    }.collect(HomescreenAudioCollector(fragment = fragment))
}
