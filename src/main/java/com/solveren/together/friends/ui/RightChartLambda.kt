/*
 * Draws RightChart in Tarocco at 76 by 140 dp, matching the left chart's width but taller.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor

internal val RightChartLambda: @Composable () -> Unit = {
    RightChart(
        NoomColor.Tarocco,
        Modifier.requiredSize(76.dp, 140.dp)
    )
}
