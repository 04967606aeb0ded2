/*
 * Asks the reducer's media player launcher to restrict audio to uri; the effect returns Unit, so
 * it emits no event.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder

import java.net.URI

internal class StopAudioFeedbackEffect(private val reducer: HomeFeedbackReducer, val uri: URI) {

    suspend operator fun invoke(builder: FlowEffectBuilder<Event>) {
        reducer.mediaPlayerLauncher.restrictAudioTo(uri)
    }

}
