/*
 * Lays out the given content in rows that wrap when the width runs out, with 8 dp gaps and items
 * centered on both axes.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so items center across the full
    // available width.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.CenterVertically
        )
    ) {
        content()
    }
}
