/*
 * Returns the theme of the home view state held in the given state, or null when that value is
 * null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.HomeViewState

private class HomeScreenThemeGetter(
    private val state: State<*>
) : () -> HomeTheme? {

    override fun invoke(): HomeTheme? {
        return (state.value as HomeViewState?)?.theme
    }

}
