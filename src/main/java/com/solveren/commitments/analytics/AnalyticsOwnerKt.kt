package com.solveren.commitments.analytics

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

/**
 * Wraps a client so it can serve as the AnalyticsOwner context.
 */
fun <A> owning(analyticsClient: A): AnalyticsOwner<A> =
    Owned(analyticsClient)

/**
 * The owner is passed in: this build's Kotlin takes no context receivers.
 */
fun <A> EffectBuilder<*>.analytics(owner: AnalyticsOwner<A>, block: A.() -> Unit) {
    // Tracking runs through fireAndForget, with the owner's client as receiver.
    this@analytics.fireAndForget {
        owner.analyticsClient.block()
    }
}
