/*
 * Draws a filled dot one gp across whose color shows whether it is selected.
 */
package com.solveren.foodlogging.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun CircleIndicator(selected: Boolean) {
    // A selected dot takes the theme's onSurface color and an unselected one grey1, so the two
    // states differ only in color, never in size.
    Box(
        modifier = Modifier
            .size(1.gp)
            .background(
                if (selected) MaterialTheme.colors.onSurface else NoomColor.grey1,
                CircleShape
            )
    )
}
