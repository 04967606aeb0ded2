/*
 * Renders one recent-meal entry of a lazy list by index. It draws a header that toggles expansion
 * and, when expanded, each of the meal's foods in an animated column. Expansion state is kept per
 * item and starts collapsed.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.solveren.food.lookup.ExistingMeal

internal class RecentMealItemContent(
    private val items: List<ExistingMeal>,
    private val columnScope: ColumnScope
) {
    // A plain composable operator, since a class cannot implement a composable function type.
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be in range and point at a RecentMeal; any other ExistingMeal subtype
        // throws ClassCastException.
        val item = items[index] as ExistingMeal.RecentMeal
        val isExpanded = remember { mutableStateOf(false) }
        // Remembered so the same toggle instance survives recompositions.
        val toggleExpand: () -> Unit = remember { { isExpanded.value = !isExpanded.value } }
        // Collapsed targets 180 degrees and expanded targets 0, so each toggle animates the header
        // arrow between them.
        val arrowRotation =
            animateFloatAsState(
                if (isExpanded.value) 0f else 180f,
                label = "arrowRotation"
            ).value
        RecentMealGroupHeader(arrowRotation, item, toggleExpand)
        // Called on the enclosing ColumnScope, so showing and hiding the foods animates vertically
        // inside that column.
        columnScope.AnimatedVisibility(visible = isExpanded.value) {
            Column {
                for (food in item.foods) {
                    FoodRow(food)
                }
            }
        }
    }
}
