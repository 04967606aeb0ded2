/*
 * Builds an Upsell header state from each highlight flag, reusing the ad id and entry point of the
 * eligible state it was given.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.coaching.livecoaching.repo.LiveCoachingState
import kotlinx.coroutines.flow.FlowCollector

internal class UpsellCollector<T>(
    private val collector: FlowCollector<ChatHeader.State.LiveCoachingState.Upsell>,
    private val liveCoaching: LiveCoachingState,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val shouldShowHighlight = value as Boolean
        // The cast throws unless liveCoaching is EligibleForUpgrade. For example, a true flag
        // emits Upsell(adId, upsellEntryPoint, true).
        collector.emit(
            ChatHeader.State.LiveCoachingState.Upsell(
                (liveCoaching as LiveCoachingState.EligibleForUpgrade).adId,
                liveCoaching.upsellEntryPoint,
                shouldShowHighlight,
            ),
        )
    }
}
