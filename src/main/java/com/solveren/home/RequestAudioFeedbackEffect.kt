/*
 * Answers an audio request with one AudioPlayReady event that carries the request's uri and id,
 * plus a title looked up through the media player interop by the id's raw value.
 */
package com.solveren.home

import com.solveren.mediaplayer.ArticleAudioRequest
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class RequestAudioFeedbackEffect(
    private val flowReducer: HomeFeedbackReducer,
    private val request: ArticleAudioRequest,
) {
    suspend operator fun invoke(_builder: FlowEffectBuilder<Event>): Event = AudioPlayReady(
        uri = request.uri,
        id = request.id,
        title = flowReducer.mediaPlayerModuleInterop.getTitleForArticle(
            request.id.value,
        ),
    )
}
