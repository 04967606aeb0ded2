/*
 * Blank covers loading, and Content holds the ordered entries plus an optional pending navigation.
 */
package com.solveren.ui.domore

import com.solveren.domore.NavigationIntent

sealed class ViewState {

    object Blank : ViewState()

    data class Content(
        val items: List<DoMoreItemViewState>,
        val navigateTo: NavigationIntent?,
    ) : ViewState()
}
