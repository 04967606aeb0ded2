/*
 * Supplies fixed pairs of current and target values as preview inputs, each against a target of
 * 200.
 */
package com.solveren.macros.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class TargetProgressBarPreviewParameterProvider :
    PreviewParameterProvider<Pair<Int, Int>> {

    /**
     * The current values run from zero through partial progress up to 225 and 250, which pass the
     * target.
     */
    override val values = sequenceOf(
        Pair(0, 200),
        Pair(1, 200),
        Pair(50, 200),
        Pair(150, 200),
        Pair(225, 200),
        Pair(250, 200)
    )
}
