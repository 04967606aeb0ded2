package com.solveren.imageselect.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.solveren.imageselect.state.ImageSelectorAction
import com.solveren.imageselect.state.ImageSelectorState
import com.solveren.tea.Store

/**
 * Lets Java code show the image selector dialog inside a [ComposeView],
 * rendering the store's state and sending the dialog's actions back to the store.
 */
fun ComposeView.setImageSelectionDialog(store: Store<ImageSelectorState, ImageSelectorAction>) {
    setContent {
        // Recomposes the dialog each time the store publishes a new state.
        val state by store.state.collectAsState()
        // Keeps one function reference per store, so recomposition passes an unchanged dismiss
        // handler.
        val sendAction = remember(store) { store::send }
        ImageSelectorDialog(state, dispatch = sendAction)
    }
}
