/*
 * Pairs a Compose color with a float value, one section of a column.
 */
package com.solveren.graphing

import androidx.compose.ui.graphics.Color

data class ColorSection(
    val color: Color,
    val value: Float
)
