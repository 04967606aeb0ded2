/*
 * Exposes an untyped source flow as InterstitialAdded actions by collecting it through
 * InterstitialAddedCollector, one action per item.
 */
package com.solveren.diabetesmanagement.deepdive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InterstitialAddedFlow(
  private val source: Flow<Any?>,
) : Flow<Action.InterstitialAdded> {

  override suspend fun collect(collector: FlowCollector<Action.InterstitialAdded>) =
    source.collect(InterstitialAddedCollector(collector))
}
