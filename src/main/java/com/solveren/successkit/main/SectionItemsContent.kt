/*
 * Draws the SectionItem at the given index as a card, followed by an itemSpacing-wide horizontal
 * gap. The three sizes are plain Floats, turned into dp at each use.
 */
package com.solveren.successkit.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.successkit.model.SectionItem

class SectionItemsContent(
    private val items: List<*>,
    private val columnWidth: Float,
    private val rowHeight: Float,
    private val itemSpacing: Float,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Any element that is not a SectionItem throws ClassCastException here.
        val item = items[index] as SectionItem
        // The padding comes after the width, so it is inside the card's box. For example, a
        // columnWidth of 120 gives a 120.dp box whose content is 112.dp wide.
        SectionItemCard(
            item,
            columnWidth.dp,
            rowHeight.dp,
            Modifier
                .width(columnWidth.dp)
                .padding(4.dp),
        )
        Spacer(Modifier.width(itemSpacing.dp))
    }
}
