/*
 * Progress screen state: what is shown, plus any pending navigation, which is null when there is
 * none.
 */
package com.solveren.progress.main

data class ProgressState(val screenState: ScreenState, val navigation: Navigation?)
