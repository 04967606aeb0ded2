/*
 * Supplies the same fixed progress values to Compose previews as ProgressParameterProvider.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

internal class ProgressParameterProviderV2: PreviewParameterProvider<Int> {
    /**
     * Six values from zero to 8000, one preview for each.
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
