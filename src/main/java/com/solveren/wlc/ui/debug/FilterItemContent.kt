/*
 * Draws one filter button in a lazy list of filters. The button is highlighted in blueberry when
 * the store state's activeFilter equals its filter, and is off-white otherwise. A click sends
 * SelectFilter to the store. The highlight reads state.value while composing, so the button
 * updates when the state changes.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.PaddingValues
import com.solveren.ui.compose.MediumTertiaryButton

class FilterItemContent(
    private val items: List<DebugFeatureFlags.State.Filter>,
    private val store: Store<DebugFeatureFlags.State, DebugFeatureFlags.Action>,
    private val state: State<DebugFeatureFlags.State>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the list lookup throws.
        val item = items[index]
        // Compares with Filter's equals, so two equal filters would both be highlighted.
        val isSelected = state.value.activeFilter == item
        // The click callback is rebuilt only when store or item changes.
        val onClick = remember(store, item) { selectFilter(store, item) }
        MediumTertiaryButton(
            onClick = onClick,
            contentColor = if (isSelected) NoomColor.blueberry else NoomColor.offWhite,
            contentPadding = PaddingValues.smallButtonCompactContentPadding,
            content = filterLabel(item),
        )
    }
}

private fun selectFilter(
    store: Store<DebugFeatureFlags.State, DebugFeatureFlags.Action>,
    filter: DebugFeatureFlags.State.Filter,
): () -> Unit = { store.send(DebugFeatureFlags.Action.SelectFilter(filter)) }

/**
 * Returns the button's content as a RowScope composable that shows the filter's label text.
 */
private fun filterLabel(filter: DebugFeatureFlags.State.Filter): @Composable RowScope.() -> Unit = { Text(filter.label) }
