package com.solveren.analytics.mixpanel

/**
 *  These values are the event names for Mixpanel events.
 */
interface MixpanelEvent {
    /**
     * Name sent to Mixpanel; the only member an event must supply.
     */
    val eventName: String
}
