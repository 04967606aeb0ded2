/*
 * Derives narrower flows from HomeViewModel. Navigation comes from viewState, and the
 * read-and-listen flag comes directly from store.state. Each flow emits only when its value
 * changes.
 */
package com.solveren.ui.home

import com.solveren.home.NavigationIntent
import com.solveren.home.viewstate.ContentViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Distinctness is checked before filtering. A target arriving with null contentState is dropped,
 * and it is not re-emitted once content appears unless navigateTo changes.
 */
val HomeViewModel.navigationState: Flow<Pair<NavigationIntent, ContentViewState>>
  get() =
      viewState
          .distinctUntilChangedBy { it.navigateTo }
          .mapNotNull { state ->
            val navigateTo = state.navigateTo
            val contentState = state.contentState

            if (navigateTo != null && contentState != null) {
              navigateTo to contentState
            } else {
              null
            }
          }

val HomeViewModel.showReadAndListenButtons: Flow<Boolean>
  get() =
      store.state
          .map { it.audio.showReadAndListenButtons }
          .distinctUntilChanged()
