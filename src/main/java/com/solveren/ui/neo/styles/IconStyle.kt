package com.solveren.ui.neo.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.ExperimentalNeoUi

/**
 * A null shape is allowed; forceIconPainter is internal, so only code in this module can set it.
 */
@ExperimentalNeoUi
data class IconStyle(
    val size: Dp,
    val tintColor: Color,
    val backgroundColor: Color,
    val shape: Shape?,
    val iconInset: Float = 0f,
    val iconPadding: Dp = 0.dp,
    internal val forceIconPainter: Painter? = null
)
