package com.solveren.android.base.interfaces

import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

/**
 * Extension of [NavDrawerHost] that provides a Compose drawer hosting function.
 */
interface ComposeDrawerHost : NavDrawerHost {

    /**
     * Wraps content in a drawer driven by drawerState, which the caller creates and owns.
     */
    @Composable
    @UiComposable
    fun DrawerHost(drawerState: DrawerState, content: @Composable () -> Unit)
}
