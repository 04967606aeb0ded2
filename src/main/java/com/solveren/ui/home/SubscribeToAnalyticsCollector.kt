/*
 * Receives each date and item list pair and forwards it to the fragment's home tool item
 * analytics. The items are reported as loaded, then as rendered for that date, with no
 * deduplication or debounce applied here.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItem
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts tracking analytics once data is available
 */
internal class SubscribeToAnalyticsCollector(
  private val fragment: HomeFragment
) : FlowCollector<Pair<LocalDate, List<HomeItem>>> {
  public override suspend fun emit(`value`: Pair<LocalDate, List<HomeItem>>) {
    val date = value.component1()
    val items = value.component2()
    val homeToolItemAnalytics = fragment.homeToolItemAnalytics
    homeToolItemAnalytics.onHomeItemsLoaded(
        items)
    homeToolItemAnalytics.onHomeItemsRendered(
        date,
        items)
  }
}
