/*
 * Keeps an expanded or collapsed flag in Compose state, so composables that read it recompose when
 * expand, collapse or toggle changes it.
 */
package com.solveren.ui.neo.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ExpandableContentState(
    initial: Boolean,
    val customCollapsedContent: Boolean = false,
) {
    /**
     * Private, so every change goes through the public methods.
     */
    private val expandedState: MutableState<Boolean> = mutableStateOf(initial)

    private fun setExpanded(new: Boolean) {
        expandedState.value = new
    }

    fun collapse() = setExpanded(false)
    fun expand() = setExpanded(true)

    fun isExpanded(): Boolean = expandedState.value

    fun toggle() {
        setExpanded(!isExpanded())
    }
}
