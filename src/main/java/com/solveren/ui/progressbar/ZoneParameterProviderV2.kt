/*
 * Supplies the same inclusive target-zone ranges to Compose previews as ZoneParameterProvider.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.ranges.IntRange
import kotlin.sequences.sequenceOf

internal class ZoneParameterProviderV2: PreviewParameterProvider<IntRange> {
    /**
     * Ten zones that start between 1000 and 3100. Their widths go from 20 (1200..1220) up to 1000
     * (1200..2200), so previews show both narrow and wide zones.
     */
    override val values = sequenceOf(
        IntRange(1000, 1200),
        IntRange(1200, 1320),
        IntRange(1200, 1220),
        IntRange(1200, 1700),
        IntRange(1200, 2200),
        IntRange(1300, 1500),
        IntRange(2100, 2200),
        IntRange(2100, 2150),
        IntRange(2100, 2400),
        IntRange(3100, 3150),
    )
}
