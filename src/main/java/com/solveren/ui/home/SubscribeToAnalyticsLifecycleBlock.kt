/*
 * Tracks home screen analytics while the lifecycle owner is at least in the given state. It turns
 * each view state that has content items into a date and item pair and reports it once updates
 * settle.
 */
package com.solveren.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenShownProto
import com.solveren.coroutines.deindex
import com.solveren.coroutines.onFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.withIndex

/**
 * Starts tracking analytics once data is available
 */
internal class SubscribeToAnalyticsLifecycleBlock(
  private val lifecycleOwner: LifecycleOwner,
  private val state: Lifecycle.State,
  private val fragment: HomeFragment,
) {
  public suspend fun invoke(scope: CoroutineScope) {
    // repeatOnLifecycle starts this block each time the lifecycle reaches state and cancels it
    // when the lifecycle drops below that state. On every return, the shown event and the item
    // reports can fire again.
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
      fragment.viewModel.viewState.mapNotNull {
          // States with no content state, content or items map to null and are dropped.
          // distinctUntilChanged then skips a pair equal to the previous one.
          it.contentState?.let { contentState ->
            contentState.content?.items?.let { items -> contentState.forDate to items }
          }
        }
        .distinctUntilChanged()
        .withIndex()
        .onFirst {
          fragment.internalAnalyticsClient.track(
            event = AppEventProto.EventType.HomeScreenShown(HomeScreenShownProto()))
        }
        .deindex()
        .debounce(timeoutMillis = 100)
        .collect {
          val (date, items) = it

          // With the 100 ms debounce, only the last pair of a rapid burst reaches these calls.
          fragment.homeToolItemAnalytics.onHomeItemsLoaded(items = items)
          fragment.homeToolItemAnalytics.onHomeItemsRendered(
            forDate = date,
            items = items,
          )
        }
    }
  }
}
