/*
 * Actions fed to the progress reducer: loading tabs, selecting a tab, and requesting or
 * acknowledging navigation.
 */
package com.solveren.progress.main

sealed interface ProgressAction {
    data object Load : ProgressAction
    data class Loaded(val content: ScreenState.Content) : ProgressAction

    data object Navigated: ProgressAction

    data class SelectTab(val tab: ProgressTab) : ProgressAction

    data object OpenTreatDayIntro : ProgressAction
}
