/*
 * Adapts a collector of InterstitialAdded actions so it can receive plain values from an upstream
 * flow.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert

import kotlinx.coroutines.flow.FlowCollector

// Wraps each received alert into an InterstitialAdded action.
internal class InterstitialAddedCollector<T>(
  private val collector: FlowCollector<Action.InterstitialAdded>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Any value that is not an OutOfRangeAlert, including null, makes this cast throw.
    collector.emit(Action.InterstitialAdded(value as OutOfRangeAlert))
  }
}
