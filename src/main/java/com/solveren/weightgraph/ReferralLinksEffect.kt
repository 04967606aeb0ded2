package com.solveren.weightgraph

import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.parameters.ProviderScope
import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

private suspend fun WeightGraphFeedbacks.referralLinksEvent(): Event {
    return try {
        // Parameters must finish initializing for the logout scope before the shareable links are
        // read.
        parameters.waitForInitialization(ProviderScope.LOGOUT)

        if (weighInSharingRepo.shouldShow().first()) {
            // A deferral reset is requested only while Day 0-7 improvements phase 1 is off.
            val shouldDeferedResting = !isDay07ImprovementsPhase1Enabled(parameters)
            Event.ShareableLinks(
                shouldResetDefer = shouldDeferedResting,
                shareable = parameters.get(weightGraphShareableLink),
                annotationShareable = parameters.get(weightGraphAnnotationShareableLink),
            )
        } else {
            Event.NotShareable
        }
    } catch (e: Throwable) {
        Event.ErrorOccurred(throwable = e)
    }
}

private suspend fun WeightGraphFeedbacks.referralLinksEffect(
    builder: FlowEffectBuilder<Event>
): Event = withContext(ioDispatcher) {
    referralLinksEvent()
}
