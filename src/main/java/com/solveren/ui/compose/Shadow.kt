/*
 * Draws a box filled with a vertical gradient that fades from almost-black at 30% opacity at the
 * top to fully transparent at the bottom. Its size comes entirely from the given modifier.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.solveren.ui.compass.NoomColor

@Composable
fun Shadow(modifier: Modifier = Modifier){
    Box(
        modifier=modifier
            .background(
                brush = Brush.verticalGradient(
                    0f to NoomColor.almostBlack().copy(alpha = 0.3f),1f to NoomColor.almostBlack().copy(alpha = 0f)
                )
            )
    )
}
