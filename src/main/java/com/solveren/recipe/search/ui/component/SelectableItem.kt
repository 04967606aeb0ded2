package com.solveren.recipe.search.ui.component

/**
 * Represents a selectable item with a title and selection status.
 *
 * @property title The text label displayed for this selectable item.
 * @property isSelected Whether this item is currently selected.
 */
data class SelectableItem(
    val title: String,
    val isSelected: Boolean
)
