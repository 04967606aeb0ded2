/*
 * Deprecated helper that tracks a Mixpanel event through the LegacyMixpanelClient singleton.
 */
package com.solveren.common.android.metrics

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.MixpanelEvent

@Suppress("DEPRECATION")
@Deprecated(
    message = "Use MixpanelClient interface for tracking events"
)
fun trackMixpanelEvent(
    event: MixpanelEvent,
    block: MixpanelClient.EventBuilder.() -> Unit = {}
) {
    // The block configures the builder returned by event() before track() sends it. With the
    // default empty block, the event is sent unchanged.
    LegacyMixpanelClient.getInstance()
        .event(event)
        .apply(block)
        .track()
}
