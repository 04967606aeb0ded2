package com.solveren.ui.home

import java.net.URI
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

// Emits the playing URI of the media state service while value matches flag, nothing otherwise.
suspend fun FlowCollector<URI?>.emitPlayingUri(
    value: Boolean,
    flag: Boolean,
    fragment: HomeFragment
) = when (value) {
    // emitAll suspends until the chosen flow ends, and consecutive equal URIs are dropped before
    // they reach the collector.
    flag -> fragment.mediaStateService.get().let { flow ->
        PlayingUriFlow(
            source = flow
        ).distinctUntilChanged()
    }

    else -> emptyFlow()
}.let { flow -> emitAll(flow) }
