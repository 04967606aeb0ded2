/*
 * Draws a Material divider in the grey4 colour at 0.2 dp, with placement left to the caller's
 * modifier.
 */
package com.solveren.ui.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor

@Composable
fun ThinDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = modifier,
        color = NoomColor.grey4,
        thickness = 0.2.dp
    )
}
