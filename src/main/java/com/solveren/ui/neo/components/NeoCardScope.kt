package com.solveren.ui.neo.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Card content gets ColumnScope modifiers such as weight alongside cardSegmentPadding.
 */
interface NeoCardScope: ColumnScope {

    // Padding supplied by the enclosing card for its segments.
    @get:Composable
    val cardSegmentPadding: PaddingValues
        get() = LocalCardSegmentPadding.current

}
