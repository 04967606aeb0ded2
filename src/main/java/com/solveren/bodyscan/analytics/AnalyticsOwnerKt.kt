package com.solveren.bodyscan.analytics

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

context(EffectBuilder<Action>, AnalyticsOwner)
/**
 * Needs both contexts; the block runs with the owner's client as receiver.
 */
internal inline fun <Action> analytics(
    crossinline block: suspend BodyScanAnalyticsClient.() -> Unit,
) {
  fireAndForget {
    block(analytics)
  }
}
