/*
 * Reads the user avatar data from a state holding a home view state, or null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeViewState

private class HomeScreenAvatarGetter(
    private val state: State<*>
) : () -> Any? {
    override fun invoke(): Any? {
        return (state.value as HomeViewState?)?.userAvatarData
    }
}
