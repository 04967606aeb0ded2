/*
 * Models which audio, if any, was resolved for an article: None carries no resource, and only
 * ArticleReaderOnly reports that listening cannot complete the article, since the interface
 * default returns true.
 */
package com.solveren.mediaplayer

import com.solveren.program.curriculum.AudioResource

sealed interface ResolvedAudioResource {
    data object None : ResolvedAudioResource {
        override val audioResource: AudioResource? = null
    }

    class HomescreenOrArticleReader(
        override val audioResource: AudioResource,
    ) : ResolvedAudioResource

    class ArticleReaderOnly(
        override val audioResource: AudioResource,
    ) : ResolvedAudioResource {
        override val canCompleteArticleByListening = false
    }

    val audioResource: AudioResource?

    val canCompleteArticleByListening: Boolean
        get() = true
}
