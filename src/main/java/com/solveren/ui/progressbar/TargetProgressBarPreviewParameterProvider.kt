/*
 * Feeds (progress, target, max) triples to the MinimumTargetProgressBar preview, which renders one
 * bar for each triple.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class TargetProgressBarPreviewParameterProvider : PreviewParameterProvider<Triple<Int, Int, Int>> {
    /**
     * Target and max stay at 150 and 200, while progress covers empty, tiny, partial and
     * exactly-at-target bars. It also covers bars above max, such as 225 / 200, which clamp to
     * full width.
     */
    override val values = sequenceOf(
        // progress, target, max
        Triple(0, 150, 200),
        Triple(1, 150, 200),
        Triple(50, 150, 200),
        Triple(150, 150, 200),
        Triple(225, 150, 200),
        Triple(250, 150, 200)
    )
}
