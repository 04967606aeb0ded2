/*
 * Renders one row of the meals lazy list. This callable object has the same type as a composable
 * item-content lambda, so it can be passed where the lazy list expects one. Each row draws the
 * indexed entry, then a full-width grey divider inset horizontally.
 */
package com.solveren.foodlogging.mealpicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

internal class MealsItemContent(
    private val items: List<MealEntry>,
    private val dispatch: (Any) -> Unit,
    private val isGreenFoodEnabled: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list supplies the index, and it must lie within items, otherwise the lookup
        // throws.
        val item = items[index]
        MealItem(item, dispatch, isGreenFoodEnabled)
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            color = NoomColor.grey1
        )
    }
}
