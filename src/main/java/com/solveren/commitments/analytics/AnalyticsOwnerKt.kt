package com.solveren.commitments.analytics

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

/**
 * Wraps a client so it can serve as the AnalyticsOwner context.
 */
fun <A> owning(analyticsClient: A): AnalyticsOwner<A> =
    Owned(analyticsClient)

context(AnalyticsOwner<A>, EffectBuilder<*>)
fun <A> EffectBuilder<*>.analytics(block: A.() -> Unit) {
    // Tracking runs through fireAndForget, with the owner's client as receiver.
    this@analytics.fireAndForget {
        this@AnalyticsOwner.analyticsClient.block()
    }
}
