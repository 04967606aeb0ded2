/*
 * Watches the home view state for changes in the daily highlight's headline context and renders
 * each new non-null one in the fragment's window view.
 */
package com.solveren.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Subscribe to daily highlight changes in the [HomeViewState]
 */
internal class SubscribeToDailyHighlightCollectBlock(
  private val fragment: HomeFragment
) {
  public suspend fun invoke(scope: CoroutineScope) {
    fragment.viewModel.viewState.mapNotNull { it.contentState?.content }
        .distinctUntilChangedBy(selector = DailyHighlightContent::headlineContext)
        .onEach {
          val headlineContext = it.headlineContext
          // A change to null renders nothing, but it is still remembered as the last key, so going
          // back to the same earlier context renders it again.
          if (headlineContext != null) {
            // Queued DailyHighlightData popups are removed before the new highlight is rendered.
            XPopupQueue.removeByType(DailyHighlightData::class.java)
            fragment.dailyHighlightWindowView.renderDailyHighlight(headlineContext)
          }
        }.collect()
  }
}
