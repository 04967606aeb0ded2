/*
 * Mutable record of one row's placeables and its width and height.
 */
package com.solveren.ui.compose

import androidx.compose.ui.layout.Placeable

internal data class MeasuredRow(
    val items: MutableList<Placeable>,
    var width: Int,
    var height: Int
)
