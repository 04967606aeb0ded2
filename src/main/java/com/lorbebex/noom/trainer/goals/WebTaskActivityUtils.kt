/*
 * Top-level helpers that decide how a web task's audio plays. The resolver maps the task's audio
 * resource and content id to a ResolvedAudioResource. An AudioRequest is built from it only when a
 * URL exists, and the JavaScript player is chosen when resolution yields None.
 */
package com.lorbebex.noom.trainer.goals

import com.solveren.mediaplayer.AudioRequest
import com.solveren.mediaplayer.AudioResourceResolver
import com.solveren.mediaplayer.AudioSource
import com.solveren.mediaplayer.ResolvedAudioResource
import com.solveren.program.curriculum.ContentId

fun getAudioResourceFromTask(
    resolver: AudioResourceResolver,
    task: WebTask,
    contentId: String
) = resolver.resolveAudioResource(
    audioResource = task.audioResource,
    contentId = ContentId(contentId)
)

/**
 * Returns null when the resolved audioResource or its url is null, so callers can skip native
 * playback.
 */
fun createAudioRequest(resolvedAudioResource: ResolvedAudioResource, contentId: String, title: String?) =
    resolvedAudioResource.audioResource?.url?.let { url ->
        AudioRequest(
            uri = url,
            contentId = ContentId(contentId),
            contentTitle = title,
            completeArticleWhenAudioCompletes = resolvedAudioResource.canCompleteArticleByListening,
            source = AudioSource.ArticleMenuPlayButton
        )
    }

fun shouldShowJavascriptPlayer(
    resolver: AudioResourceResolver,
    webTask: WebTask
): Boolean {
    val id = webTask.contentId ?: return false
    return resolver.resolveAudioResource(
        audioResource = webTask.audioResource,
        contentId = ContentId(id)
    ) is ResolvedAudioResource.None
}
