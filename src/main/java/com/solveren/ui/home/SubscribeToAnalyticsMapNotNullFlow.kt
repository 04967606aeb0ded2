/*
 * Presents a flow of home view states as a flow of date and item pairs. Each collection subscribes
 * to the source anew through a fresh mapping collector.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.HomeViewState
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts tracking analytics once data is available
 */
internal class SubscribeToAnalyticsMapNotNullFlow(
  private val flow: Flow<HomeViewState>
) : Flow<Pair<LocalDate, List<HomeItem>>> {
  public override suspend fun collect(collector: FlowCollector<Pair<LocalDate, List<HomeItem>>>)
      {
    flow.collect(SubscribeToAnalyticsMapNotNullCollector(collector))
  }
}
