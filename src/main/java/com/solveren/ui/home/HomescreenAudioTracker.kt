package com.solveren.ui.home

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class HomescreenAudioTracker(
    private val fragment: HomeFragment
) {

    /**
     * The playing URI is followed only while the read and listen buttons are shown; transformLatest
     * cancels the running URI stream whenever that flag changes.
     */
    suspend fun track() = fragment.viewModel.store.state.map { it.audio.showReadAndListenButtons }.distinctUntilChanged().transformLatest { value ->

        emitPlayingUri(value = value, flag = true, fragment = fragment)

    }.collect(HomescreenAudioCollector(fragment = fragment))
}
