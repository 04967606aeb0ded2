/*
 * The state is either a meme or a tip. The meme holds its URL and impression, plus an optional
 * toRate impression that is null by default. The tip holds a background, a message and a sharing
 * flag.
 */
package com.solveren.highlights

import com.solveren.highlights.repo.HighlightImpression

sealed class HighlightState {
    data class MemeState(
        val memeUrl: String,
        val memeImpression: HighlightImpression,
        val toRate: HighlightImpression? = null,
    ) : HighlightState()

    data class TipState(
        val backgroundUrl: String,
        val message: String,
        val forSharing: Boolean,
    ) : HighlightState()
}
