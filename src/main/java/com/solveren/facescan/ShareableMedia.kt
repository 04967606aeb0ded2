/*
 * Models content that can be shared, either an image or a video, each carrying text, a type string
 * and a URL.
 */
package com.solveren.facescan

sealed class ShareableMedia {
    abstract val text: String
    abstract val type: String

    data class ShareableImage(
        override val text: String,
        override val type: String,
        val url: String,
    ) : ShareableMedia()

    data class ShareableVideo(
        override val text: String,
        override val type: String,
        val url: String,
    ) : ShareableMedia()
}
