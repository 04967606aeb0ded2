/*
 * Supplies a fixed set of progress values to Compose previews.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

internal class ProgressParameterProvider: PreviewParameterProvider<Int> {
    /**
     * Six cases, from zero up to 8000; a preview is rendered once for each value.
     */
    override val values = sequenceOf(
        0,
        100,
        700,
        1450,
        2000,
        8000,
    )
}
