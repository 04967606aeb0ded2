package com.solveren.bodyscan.analytics

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

/**
 * Needs both the effect builder and the owner; the block runs with the owner's client as receiver.
 */
internal inline fun <Action : Any> EffectBuilder<Action>.analytics(
    owner: AnalyticsOwner,
    crossinline block: suspend BodyScanAnalyticsClient.() -> Unit,
) {
  fireAndForget {
    block(owner.analytics)
  }
}
