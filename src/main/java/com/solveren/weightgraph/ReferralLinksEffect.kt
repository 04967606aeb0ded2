package com.solveren.weightgraph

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
            // The event carries no deferral flag, so the share button is shown whenever sharing
            // should show, with both links read from the parameters.
            Event.ShareableLinks(
                shouldShowShareButton = true,
                weightLogReferralLink = parameters.get(weightGraphShareableLink),
                weightLogAnnotationReferralLink = parameters.get(weightGraphAnnotationShareableLink),
            )
        } else {
            Event.NotShareable
        }
    } catch (e: Throwable) {
        Event.ErrorOccurred(error = e)
    }
}

internal suspend fun WeightGraphFeedbacks.referralLinksEffect(
    builder: FlowEffectBuilder<Event>
): Event = withContext(ioDispatcher) {
    referralLinksEvent()
}
