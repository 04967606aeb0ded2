/*
 * Declares an event-tracking client that works through a builder: event() returns a builder that
 * collects properties and sends them when track() is called. The track extensions run a caller's
 * block on that builder and then call track() themselves.
 */
package com.solveren.analytics.mixpanel

interface MixpanelClient {
    @Deprecated("Use event(event: MixpanelEvent) instead")
    fun event(event: String): EventBuilder

    fun event(event: MixpanelEvent): EventBuilder
    fun identify(distinctId: String)
    fun identifyAndAlias(distinctId: String, vararg aliases: String)
    fun registerSuperProperty(name: String, value: Any, shouldOverride: Boolean): MixpanelClient

    interface EventBuilder {
        fun property(propertyName: String, value: Any?): EventBuilder
        fun track()
    }
}

fun MixpanelClient.track(event: MixpanelEvent, block: MixpanelClient.EventBuilder.() -> Unit = {}) {
    val builder = this.event(event)
    builder.block()
    builder.track()
}

fun MixpanelClient.track(eventName: String, block: MixpanelClient.EventBuilder.() -> Unit = {}) {
    // Wraps the plain name in an anonymous MixpanelEvent so that string names go through
    // event(MixpanelEvent) like typed events.
    track(object : MixpanelEvent {
        override val eventName: String = eventName
    }, block)
}
