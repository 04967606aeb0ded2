/*
 * Draws LeftChart in Grey1 at 76 by 82 dp; requiredSize keeps that size even when the parent
 * constraints differ.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor

internal val LeftChartLambda: @Composable () -> Unit = {
    LeftChart(NoomColor.Grey1, Modifier.requiredSize(76.dp, 82.dp))
}
