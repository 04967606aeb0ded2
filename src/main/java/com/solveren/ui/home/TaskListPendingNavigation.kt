/*
 * Selector that returns the navigation intent pending in the current home view state, or null when
 * the state is null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.NavigationIntent
import com.solveren.home.viewstate.HomeViewState

private class TaskListPendingNavigation(private val state : State<HomeViewState?>) :
  () -> NavigationIntent? {
  override fun invoke() : NavigationIntent? = state.value?.navigateTo
}
