/*
 * Draws one unfinished-meal row of a lazy list. It looks up the entry at the given index, renders
 * it with the dispatcher, then adds a full-width grey divider with no horizontal inset.
 */
package com.solveren.foodlogging.mealpicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor

internal class UnfinishedMealsItemContent(
    private val items: List<MealEntry>,
    private val dispatch: (Any) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the index falls outside items.
        val item = items[index]
        UnfinishedMealItem(item, dispatch)
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = NoomColor.grey1
        )
    }
}
