package com.solveren.wlc.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.PaddingValues
import com.solveren.ui.compose.MediumTertiaryButton

class FilterItemContent(
    private val items: List<DebugFeatureFlags.State.Filter>,
    private val store: Store,
    private val state: State<DebugFeatureFlags.State>,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Reads state.value during composition, so a change of active filter recomposes every visible
     * filter button.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isSelected = state.value.activeFilter == item
        // Keyed on the item, so a recycled slot holding a different filter gets its own click
        // handler.
        val onClick = remember(store, item) { selectFilter(store, item) }
        MediumTertiaryButton(
            labelColorDefault = NoomColor.offWhite,
            labelColorSelected = NoomColor.blueberry,
            onClick = onClick,
            isSelected = isSelected,
            contentPadding = PaddingValues.smallButtonCompactContentPadding,
            content = filterLabel(item),
        )
    }
}
