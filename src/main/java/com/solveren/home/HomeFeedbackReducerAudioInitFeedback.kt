/*
 * Maps the homescreen audio parameter onto an event that enables or disables the read and listen
 * buttons.
 */
package com.solveren.home

import com.solveren.mediaplayer.HomescreenAudioEnabledParameterKey
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal fun HomeFeedbackReducer.audioInitFeedback(
    builder: FlowEffectBuilder<Event>
): Event {
    // The !! throws if the parameter has no value.
    return ShowReadAndListenButtons(
        enabled = parameters[HomescreenAudioEnabledParameterKey]!!
    )
}
