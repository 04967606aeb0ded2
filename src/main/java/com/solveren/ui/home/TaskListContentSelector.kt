/*
 * Selector that reads the current content of the home view state, or null when the state or
 * content state is null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeViewState

private class TaskListContentSelector(private val state : State<HomeViewState?>) : () -> Any? {
    override fun invoke() : Any? = state.value?.contentState?.content
}
