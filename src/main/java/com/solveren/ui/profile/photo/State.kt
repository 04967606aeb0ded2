/*
 * The photo step is either showing its UI or finished.
 */
package com.solveren.ui.profile.photo

sealed class State {
    data object ShowingUI : State()
    data object Finish: State()
}
