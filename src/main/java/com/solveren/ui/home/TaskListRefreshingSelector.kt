/*
 * Selector that reports whether the current home view state is refreshing, giving false while the
 * state is null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeViewState

private class TaskListRefreshingSelector(private val state : State<HomeViewState?>) :
  () -> Boolean {
  override fun invoke() : Boolean = state.value?.isRefreshing ?: false
}
