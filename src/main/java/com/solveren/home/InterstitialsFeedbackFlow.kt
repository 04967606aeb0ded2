/*
 * Adapts a flow of interstitial sets into InterstitialRequested events. Each collect subscribes
 * upstream anew through an InterstitialsFeedbackCollector.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterstitialsFeedbackFlow(
  private val upstream: Flow<Set<Interstitial>>,
) : Flow<InterstitialRequested> {

  override suspend fun collect(collector: FlowCollector<InterstitialRequested>) {
    upstream.collect(InterstitialsFeedbackCollector(collector))
  }
}
