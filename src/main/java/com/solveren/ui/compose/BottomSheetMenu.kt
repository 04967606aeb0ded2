package com.solveren.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BottomSheetMenu {

    val DefaultMenuItemHeight = 48.dp
    val DefaultMenuPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    val DefaultMenuItemIconSpacing = 20.dp
    val DefaultMenuItemIconSize = 32.dp

    val BottomSheetShape: CornerBasedShape
        /**
         * Takes the theme's large shape but squares the bottom corners, so only the top corners
         * are rounded.
         */
        @Composable get() = MaterialTheme.shapes.large.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        )

    val ModalBottomSheetValue.sheetShape: Shape
        /**
         * A hidden sheet gets no rounding at all; every other state uses BottomSheetShape.
         */
        @Composable get() = if (this == ModalBottomSheetValue.Hidden) RectangleShape else BottomSheetShape

    val TopAppBarElevation = 0.dp
}
