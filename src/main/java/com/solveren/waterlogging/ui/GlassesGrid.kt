/*
 * Draws a wrapping row of glass icons, with the first `fullGlasses` shown as full and the rest as
 * empty. Each icon is a `GlassView` hosted through `AndroidView`. A tap reports the glass's
 * zero-based index to `onItemTapped`.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.solveren.waterlogging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GlassesGrid(
    state: GlassGridView.State,
    onItemTapped: (Int) -> Unit
) {
    // The list is rebuilt only when either count changes. For example, fullGlasses 3 and
    // totalGlasses 8 give 3 Full entries followed by 5 Empty ones.
    val glasses = remember(state.fullGlasses, state.totalGlasses) {
        GlassState.Full.repeat(state.fullGlasses) +
        GlassState.Empty.repeat(state.totalGlasses - state.fullGlasses)
    }

    FlowRow(
        horizontalArrangement = Arrangement.Start
    ) {
        glasses.forEachIndexed { index, glassState ->
            AndroidView(
                modifier = Modifier
                    .size(60.dp, 72.dp)
                    .padding(12.dp)
                    .testTag(tag = "glass-${index + 1}"),
                factory = { context ->
                    GlassView(context).apply { 
                        // The click reports the zero-based index, while the test tag counts from
                        // 1.
                        setOnClickListener { onItemTapped(index) }
                        // The state is applied once with `false` when the view is created. Later
                        // changes come through `update` with `true`.
                        setState(glassState, false) 
                    }
                },
                update = { view ->
                    view.setState(glassState, true)
                }
            )
        }
    }
}

/**
 * Returns `count` references to the same receiver. A count of 0 gives an empty list.
 */
private fun <T> T.repeat(count: Int): List<T> {
    return MutableList(count) { this }
}
