package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * Represents a pairing of observable [state] and its composable [Content].
 */
interface ComposableScope<ItemState> {
    /**
     * Observable state that belongs with this scope's Content.
     */
    val state: StateFlow<ItemState>

    /**
     * The caller supplies the modifier and the click handler.
     */
    @Composable
    @UiComposable
    fun Content(modifier: Modifier, onClick: () -> Unit)
}
