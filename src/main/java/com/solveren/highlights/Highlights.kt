package com.solveren.highlights

import com.solveren.highlights.AnalyticsEvent.DislikedMeme
import com.solveren.highlights.AnalyticsEvent.LikedMeme
import com.solveren.highlights.AnalyticsEvent.MemeOpened
import com.solveren.highlights.AnalyticsEvent.TappedMemeSocialShare
import com.solveren.highlights.AnalyticsEvent.TappedTipSocialShare
import com.solveren.highlights.AnalyticsEvent.TipOpened
import com.solveren.highlights.HighlightState.MemeState
import com.solveren.highlights.HighlightState.TipState
import com.solveren.highlights.model.Highlight.Meme
import com.solveren.highlights.model.Highlight.Tip
import com.solveren.highlights.repo.HighlightImpression.Negative
import com.solveren.highlights.repo.HighlightImpression.None
import com.solveren.highlights.repo.HighlightImpression.Positive
import com.solveren.highlights.repo.HighlightsService
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

object Highlights {

    class Reducer @Inject constructor(
        private val highlightsService: HighlightsService
    ) : com.solveren.tea.reducers.Reducer<State, Event> {

        /**
         * Latest impression for this highlight. Created seeds it from storage and each saved
         * rating overwrites it. Once MemeLoaded subscribes, every new value reaches the reducer as
         * HighlightImpressionUpdated. As a StateFlow it skips a value equal to the current one.
         */
        private val highlightImpressions = MutableStateFlow(None)

        override fun EffectBuilder<Event>.reduce(
            state: State,
            action: Event
        ): State =
            when (action) {
                Event.Created -> {
                    // Loading runs only while no highlight state exists, so a repeated Created
                    // leaves a loaded screen as it is.
                    if (state.highlightState == null) {
                        single {
                            val highlight = highlightsService.getHighlight(state.highlightId)
                                ?: error("Could not find highlight")
                            // Set before MemeLoaded is emitted, so the subscription's first value
                            // is the stored impression rather than the initial None.
                            highlightImpressions.value = highlight.impression
                            highlightsService.markHighlightAsRead(state.highlightId)
                            when (highlight.highlight) {
                                is Meme -> {
                                    Event.MemeLoaded(
                                        highlight
                                    )
                                }
                                is Tip -> {
                                    Event.TipLoaded(
                                        highlight
                                    )
                                }
                            }
                        }
                    }
                    state
                }
                is Event.MemeLoaded -> {
                    val highlightState = MemeState(
                        memeImpression = action.highlight.impression,
                        memeUrl = (action.highlight.highlight as Meme).memeUrl
                    )
                    // Forward every stored impression change back into the reducer
                    subscribe {
                        highlightImpressions.map { Event.HighlightImpressionUpdated(it) }
                    }
                    state.copy(
                        highlightId = (action.highlight.highlight as Meme).id,
                        highlightState = highlightState,
                        analyticsEvent = MemeOpened
                    )
                }
                is Event.TipLoaded -> {
                    state.copy(
                        highlightId = (action.highlight.highlight as Tip).id,
                        highlightState = TipState(
                            (action.highlight.highlight as Tip).backgroundImageUrl,
                            (action.highlight.highlight as Tip).message,
                            forSharing = false
                        ),
                        analyticsEvent = TipOpened
                    )
                }
                is Event.HighlightImpressionUpdated -> {
                    (state.highlightState as? MemeState)?.let { meme ->
                        state.copy(
                            highlightState = meme.copy(
                                memeImpression = action.impression
                            )
                        )
                    } ?: illegalStateTransition(state, action)
                }

                is Event.LikeClicked ->
                    (state.highlightState as? MemeState)?.let { meme ->
                        state.copy(
                            highlightState = when (meme.memeImpression) {
                                // Liking an already liked meme clears the rating back to None. A
                                // like on a disliked or unrated meme sets Positive.
                                Positive -> meme.copy(toRate = None)
                                Negative, None -> meme.copy(toRate = Positive)
                            },
                            analyticsEvent = when (meme.memeImpression) {
                                // Analytics fire only when a like is added, not when it is
                                // removed.
                                Positive -> null
                                Negative, None -> LikedMeme(state.highlightId)
                            }
                        ).also {
                            single {
                                // Receives the new state, so it saves the toRate just set and then
                                // returns Rated.
                                saveHighlightImpressionEffect(it)
                            }
                        }
                    } ?: illegalStateTransition(state, action)
                Event.DislikeClicked ->
                    (state.highlightState as? MemeState)?.let { meme ->
                        state.copy(
                            highlightState = when (meme.memeImpression) {
                                // Mirrors LikeClicked: a second dislike clears the rating,
                                // otherwise it becomes Negative.
                                Positive, None -> meme.copy(toRate = Negative)
                                Negative -> meme.copy(toRate = None)
                            },
                            analyticsEvent = when (meme.memeImpression) {
                                Positive, None -> DislikedMeme(state.highlightId)
                                Negative -> null
                            }
                        ).also {
                            single {
                                saveHighlightImpressionEffect(it)
                            }
                        }
                    } ?: illegalStateTransition(state, action)
                Event.MemeSocialShareClicked ->
                    (state.highlightState as? MemeState)?.let { meme ->
                        state.copy(
                            analyticsEvent = TappedMemeSocialShare,
                            navigationIntent = NavigationIntent.ShareMeme(
                                memeUrl = meme.memeUrl
                            )
                        )
                    } ?: illegalStateTransition(state, action)

                // forSharing stays true until TipShareImageGenerated delivers the image and sets
                // the share intent.
                Event.TipSocialShareClicked ->
                    (state.highlightState as? TipState)?.let { tip ->
                        state.copy(
                            highlightState = tip.copy(
                                forSharing = true
                            ),
                            analyticsEvent = TappedTipSocialShare
                        )
                    } ?: illegalStateTransition(state, action)
                is Event.TipShareImageGenerated ->
                    (state.highlightState as? TipState)?.let { tip ->
                        state.copy(
                            highlightState = tip.copy(
                                forSharing = false
                            ),
                            navigationIntent = NavigationIntent.ShareTip(
                                shareImage = action.image
                            )
                        )
                    } ?: illegalStateTransition(state, action)

                // Clears the pending rating once the save effect has finished.
                Event.Rated ->
                    (state.highlightState as? MemeState)?.let { meme ->
                        state.copy(
                            highlightState = meme.copy(
                                toRate = null
                            )
                        )
                    } ?: illegalStateTransition(state, action)

                Event.BackClicked ->
                    state.copy(
                        navigationIntent = NavigationIntent.Back
                    )
                // The screen sends this after acting on navigationIntent, so each intent is
                // handled once.
                Event.Navigated ->
                    state.copy(
                        navigationIntent = null
                    )
                // Same one-shot handling for analyticsEvent: it is cleared once tracked.
                Event.TrackedAnalytics ->
                    state.copy(
                        analyticsEvent = null
                    )
                is Event.ErrorOccurred -> {
                    NoomLogger.log(action.throwable)
                    state
                }
            }

        /**
         * An event that does not fit the current highlight kind leaves state unchanged. It is
         * reported as ErrorOccurred, which gets logged.
         */
        private fun EffectBuilder<Event>.illegalStateTransition(state: State, event: Event): State {
            single {
                Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $event"))
            }
            return state
        }

        private fun saveHighlightImpressionEffect(newState: State): Event {
            when (val meme = newState.highlightState as? MemeState) {
                is MemeState -> {
                    // A null toRate means nothing is pending. None is a real value that clears the
                    // rating and is still saved.
                    if (meme.toRate != null) {
                        highlightsService.saveHighlightImpression(newState.highlightId, meme.toRate)
                        // Pushed after saving, so memeImpression changes only through
                        // HighlightImpressionUpdated, not in the click handler.
                        highlightImpressions.value = meme.toRate
                    }
                }
            }
            return Event.Rated
        }
    }
}
