package com.solveren.android.base.interfaces

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable

/**
 * Extension of [NavDrawerRenderer] that provides a Compose drawer composable function, in addition
 * to requirements from the parent interface.
 */
interface NavDrawerComposeRenderer : NavDrawerRenderer {
    /**
     * modifier defaults to the empty Modifier, so the host may place this without passing one.
     */
    @Composable
    @UiComposable
    fun DrawerContent(modifier: Modifier = Modifier)
}
