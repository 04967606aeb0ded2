/*
 * Pure transition table for the more-info screen: each Event is accepted only from particular
 * states, and every other pairing fails fast.
 */
package com.solveren.toolbelt.domain.coursepack.moreinfo

/**
 * Throws IllegalStateException for an undefined pair, e.g. Loaded arriving while in Content.
 */
fun reduce(state: State, event: Event): State =
    reduceOrNull(state, event) ?: error("No transition defined for $state and $event")

private fun reduceOrNull(state: State, event: Event): State? {
    // ErrorOccurred keeps the current state, and Close reads category and source from any state.
    return when (event) {
        is Event.Loaded -> if (state is State.Loading) event.content else null
        Event.Close -> State.Closing(state.category, state.source)
        Event.ShowToolOnboarding -> if (state is State.Content) State.ShowingToolOnboarding(
            state.tool, state.category, state.source
        ) else null

        Event.ToggleFavorite -> if (state is State.Content) State.TogglingFavorite(
            state,
            state.category,
            state.source
        )
        else null
        is Event.FavoriteToggled -> if (state is State.TogglingFavorite) State.Content(
            state.content.tool,
            event.isFavorite,
            state.category,
            state.source
        )
        else null
        is Event.ErrorOccurred -> state
    }
}
