/*
 * Renders one lazy-list entry as a filter chip. The chip is marked selected when its item equals
 * the current filter, and a tap sends a ChatFilterTapped action for that item to the store.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.messaging.sendbird.ChatFilterData
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

class ChipFilterItemContent(
    private val items: List<*>,
    private val selectedFilter: ChatFilterData?,
    private val store: Store<ChatHeader.State, ChatHeader.Action>
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // Items must be ChatFilterData, or the cast throws.
        val item = items[index] as ChatFilterData
        // With a null selectedFilter, no chip is selected.
        val checked = selectedFilter == item
        // The click lambda is remembered per store and item, so recomposition reuses the same
        // instance. The label is skipped when the filter type has no string resource.
        FilterChip(
            selected = checked,
            onClick = remember(store, item) { { store.send(ChatHeader.Action.ChatFilterTapped(item)) } },
            colors = ChipDefaults.filterChipColors(
                backgroundColor = NoomColor.LightGrey,
                selectedBackgroundColor = NoomColor.Lagoon,
            ), content = {
                val strResId = item.type.getStringResourceId() ?: return@FilterChip
                Text(
                    text = stringResource(id = strResId),
                    modifier = Modifier.padding(vertical = 6.dp, horizontal = 6.dp),
                    color = if (selectedFilter == item) Color.White else Color.Black,
                    style = NoomTypography.p3medium
                )
            }
        )
    }
}
