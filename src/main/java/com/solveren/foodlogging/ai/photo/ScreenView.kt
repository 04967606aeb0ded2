/*
 * Describes the two main screen renderings: an image-taking screen with a title and a freemium
 * flag, or a processing screen showing a quote.
 */
package com.solveren.foodlogging.ai.photo

sealed interface ScreenView {
    data class TakeImageView(
        val title: String,
        val freemiumEnabled: Boolean
    ) : ScreenView

    data class ProcessingView(
        val quote: String
    ) : ScreenView
}
