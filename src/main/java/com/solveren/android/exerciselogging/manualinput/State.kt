/*
 * Screen state pairing the log content with an optional pending navigation request.
 */
package com.solveren.android.exerciselogging.manualinput

data class State(
    val content: ContentState,
    val navigationIntent: NavigationIntent?
)
