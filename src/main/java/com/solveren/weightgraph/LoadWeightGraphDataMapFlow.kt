package com.solveren.weightgraph

import com.solveren.calorie.CalorieAdjustment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadWeightGraphDataMapFlow(
  private val source: Flow<CalorieAdjustment>,
) : Flow<Boolean> {

  /**
   * Each adjustment from source goes through AdjustmentFlowCollector, which emits into the
   * Boolean collector.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(
      AdjustmentFlowCollector(
        collector = collector,
      )
    )
  }
}
