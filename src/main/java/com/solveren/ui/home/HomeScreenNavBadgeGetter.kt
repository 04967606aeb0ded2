/*
 * Reports whether the nav badge is shown, read from the home view state, with null counted as
 * false.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeViewState

private class HomeScreenNavBadgeGetter(
    private val state: State<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return (state.value as HomeViewState?)?.navBadgeShown ?: false
    }
}
