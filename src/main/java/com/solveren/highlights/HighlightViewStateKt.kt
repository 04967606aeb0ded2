/*
 * Maps the highlight state to a view state, parsing its URL strings with URI; any other state
 * shows loading.
 */
@file:JvmName("HighlightViewStateKt")

package com.solveren.highlights

import java.net.URI

internal fun State.toViewState(): HighlightViewState = when (val state = highlightState) {
    is HighlightState.MemeState -> MemeViewState(highlightId, URI(state.memeUrl), state.memeImpression)
    is HighlightState.TipState -> TipViewState(highlightId, URI(state.backgroundUrl), state.message, state.forSharing)
    else -> LoadingViewState(highlightId)
}
