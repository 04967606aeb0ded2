/*
 * The screen is either loading or showing tabs. The selected tab's index is matched by identity
 * and is -1 if absent.
 */
package com.solveren.progress.main

sealed interface ScreenState {
    data class Content(
        val tabs: List<ProgressTab>,
        val selectedTab: ProgressTab,
    ) : ScreenState {
        val selectedTabIndex get() = tabs.indexOfFirst { it === selectedTab }
    }

    data object Loading : ScreenState
}
