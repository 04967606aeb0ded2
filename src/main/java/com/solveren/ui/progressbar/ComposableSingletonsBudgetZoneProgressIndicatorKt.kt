/*
 * Holds a single Compose lambda that draws the "GOAL" caption in the title typography, with 10 dp
 * of padding below it.
 */
package com.solveren.ui.progressbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomTypography

internal val goalLabel: @Composable () -> Unit = {
    Text(
        text = "GOAL",
        modifier = Modifier.padding(bottom = 10.dp),
        style = NoomTypography.title,
    )
}
