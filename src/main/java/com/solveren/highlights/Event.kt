/*
 * Defines a sealed set of event values: singletons carry nothing, while the data classes carry an
 * error, a loaded tip or meme with its impression, an updated impression or a generated share
 * bitmap. Because the class is sealed, a `when` over Event can cover every case without an else
 * branch.
 */
package com.solveren.highlights

import android.graphics.Bitmap

import com.solveren.highlights.model.Highlight
import com.solveren.highlights.repo.HighlightImpression
import com.solveren.highlights.repo.HighlightWithImpression

sealed class Event {
    data object Created : Event()
    object TrackedAnalytics : Event()
    object MemeSocialShareClicked : Event()
    object TipSocialShareClicked : Event()

    object LikeClicked : Event()
    object DislikeClicked : Event()
    object Rated : Event()
    object BackClicked : Event()
    object Navigated : Event()

    data class ErrorOccurred(val throwable: Throwable) : Event()

    data class TipLoaded(val highlight: HighlightWithImpression<Highlight.Tip>) : Event()
    data class MemeLoaded(val highlight: HighlightWithImpression<Highlight.Meme>) : Event()

    data class HighlightImpressionUpdated(val impression: HighlightImpression) : Event()

    data class TipShareImageGenerated(val image: Bitmap) : Event()
}
