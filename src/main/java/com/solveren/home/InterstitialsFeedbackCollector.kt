/*
 * Wraps every incoming interstitial set, even an empty one, in an InterstitialRequested and
 * forwards it downstream.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

import kotlinx.coroutines.flow.FlowCollector

class InterstitialsFeedbackCollector(
  private val collector: FlowCollector<InterstitialRequested>,
) : FlowCollector<Set<Interstitial>> {

  override suspend fun emit(value: Set<Interstitial>) {
    collector.emit(InterstitialRequested(value))
  }
}
