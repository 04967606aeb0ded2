/*
 * Wraps a Boolean collector: each value is cast to CalorieAdjustment and its hasAdjustment()
 * result is forwarded.
 */
package com.solveren.weightgraph

import com.solveren.calorie.CalorieAdjustment
import kotlinx.coroutines.flow.FlowCollector

class AdjustmentFlowCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit((value as CalorieAdjustment).hasAdjustment())
  }
}
