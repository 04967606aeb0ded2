package com.solveren.ui.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeViewState

/**
 * Empty composable content lambdas shared by the home screen scaffold.
 */
object ComposableSingletonsHomeScreenScaffoldKt {
    /**
     * No-op slot content that ignores the state and emits nothing. Each object val is one shared
     * instance.
     */
    internal val lambda1: @Composable (State<HomeViewState>) -> Unit = {}
    internal val lambda2: @Composable (State<HomeViewState>) -> Unit = {}
    internal val lambda3: @Composable (State<HomeViewState>) -> Unit = {}
}
