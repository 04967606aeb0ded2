/*
 * Draws content on a Surface wrapped in CompassTheme, using the given shape and a color that
 * defaults to the background.
 */
package com.solveren.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.solveren.ui.compass.CompassTheme

@Composable
fun ThemedSurface(
    color: Color? = null,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit
) {
    CompassTheme {
        // The default background is read inside CompassTheme, so it reflects any colors that theme
        // provides.
        Surface(
            shape = shape,
            color = color ?: MaterialTheme.colors.background,
            content = content
        )
    }
}
