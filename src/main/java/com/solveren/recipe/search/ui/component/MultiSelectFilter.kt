/*
 * Renders a titled two-column grid of chips and reports taps by item index, leaving selection
 * state to the caller. MultiSelectFilter places the label above a fixed-height LazyVerticalGrid,
 * and each cell is a TextChip whose border shows whether its item is selected.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.solveren.recipe.search.ui.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Shared by the grid height calculation and each chip's height, so the two must change together.
 */
private val MULTI_SELECT_ITEM_HEIGHT = 48.dp

@Composable
fun MultiSelectFilter(
    title: String,
    items: List<SelectableItem>,
    onClick: (index: Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterLabel(title)
        Spacer(modifier = Modifier.height(1.gp))

        // Two columns per row; an odd item count still needs a full row
        val rows = (items.size + 1) / 2
        // The height is rows times (chip height plus one gp gap), for example 5 items give 3 rows
        // and three such units. That counts one gap more than the rows need, and an empty list
        // gives zero height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .height((MULTI_SELECT_ITEM_HEIGHT + 1.gp) * rows),
            verticalArrangement = Arrangement.spacedBy(1.gp),
            horizontalArrangement = Arrangement.spacedBy(1.gp),
        ) {

            // The index is the item's position in items. The chip's look comes only from
            // item.isSelected, so a tap shows up only when the caller passes an updated list.
            itemsIndexed(items) { index, item ->
                TextChip(
                    text = item.title,
                    onClick = {
                        onClick(index)
                    },
                    selected = item.isSelected
                )
            }
        }
    }
}

@Composable
private fun TextChip(
    text: String,
    onClick: () -> Unit,
    selected: Boolean = false,
) {
    Chip(
        onClick = onClick,
        modifier = Modifier.height(MULTI_SELECT_ITEM_HEIGHT),
        border = if (selected) BorderStroke(2.dp, NoomColor.lagoon) else null,
        colors = ChipDefaults.chipColors(
            backgroundColor = NoomColor.offWhite
        )
    ) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The align modifier centres the text, which overrides the Box's TopStart alignment.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                style = NoomTypography.p2medium
            )
        }
    }
}
