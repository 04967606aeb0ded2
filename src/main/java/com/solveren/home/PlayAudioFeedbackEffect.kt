/*
 * Starts playback of the given audio request through the reducer's media player launcher, then
 * returns AudioPlayRequestComplete as the single resulting event.
 */
package com.solveren.home

import com.solveren.mediaplayer.AudioRequest
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class PlayAudioFeedbackEffect(
    private val reducer: HomeFeedbackReducer,
    private val audioRequest: AudioRequest
) : suspend (FlowEffectBuilder<Event>) -> Event {
    override suspend fun invoke(builder: FlowEffectBuilder<Event>): Event {
        reducer.mediaPlayerLauncher.beginPlayback(audioRequest)
        return AudioPlayRequestComplete
    }
}
