/*
 * Adapts a collector of date and item pairs so it accepts whole home view states. It forwards the
 * content's date and items only when both the content and its item list are present.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.HomeViewState
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts tracking analytics once data is available
 */
internal class SubscribeToAnalyticsMapNotNullCollector(
  private val collector: FlowCollector<Pair<LocalDate, List<HomeItem>>>
) : FlowCollector<HomeViewState> {
  public override suspend fun emit(`value`: HomeViewState) {
    val `it` = value
    val pair = it.contentState?.let { contentState ->
        contentState.content?.items?.let { items ->
          contentState.forDate to items
        }
      }
    if (pair != null) {
      collector.emit(pair)
    }
  }
}
