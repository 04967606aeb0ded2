/*
 * Decides which audio, if any, a piece of content gets. An AudioResource passed in is always used
 * as is. Otherwise a kill-switch parameter can disable fallback audio. If the switch is not on, a
 * map from content id to URL string, read from parameters, supplies the URI.
 */
package com.solveren.mediaplayer

import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import java.net.URI
import javax.inject.Inject

class AudioResourceResolver @Inject constructor(
    private val parameters: Parameters,
) {
    /**
     * Resolves whether the given [audioResource] should be whitelisted
     * or blacklisted depending on remote configurations.
     */
    fun resolveAudioResource(
        audioResource: AudioResource?,
        contentId: ContentId,
    ): ResolvedAudioResource {
        return if (audioResource != null) {
            ResolvedAudioResource.HomescreenOrArticleReader(audioResource)
        } else {
            // Comparing with true treats a null or absent switch value as off.
            if (parameters.get(InArticleAudioKillSwitchKey) == true) {
                ResolvedAudioResource.None
            } else {
                val audioResourceWhitelist = parameters.get(InArticleAudioKey) as Map<String, String>
                // A content id that is absent from the map falls through to None.
                val audioUrl = audioResourceWhitelist[contentId.value]
                audioUrl?.let {
                    // A string that URI cannot parse becomes None instead of throwing; for
                    // example, a value containing a space fails to parse.
                    val audioUri = runCatching { URI(it) }.getOrNull()
                    audioUri?.let {
                        ResolvedAudioResource.ArticleReaderOnly(AudioResource(it))
                    }
                } ?: ResolvedAudioResource.None
            }
        }
    }
}
