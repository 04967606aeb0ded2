/*
 * Holds one audio playback request: stream URI, content id, optional title and source, an
 * article-completion flag, and a dismissal flag that defaults to false.
 */
package com.solveren.mediaplayer

import com.solveren.program.curriculum.ContentId
import java.net.URI

@Deprecated("Use MediaItem.Builder directly, rather than this intermediate class.")
data class AudioRequest(
    val uri: URI,
    val contentId: ContentId,
    val contentTitle: String?,
    val completeArticleWhenAudioCompletes: Boolean,
    val source: AudioSource?,
    val dismissWithoutDelay: Boolean = false,
)
