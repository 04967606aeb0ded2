/*
 * Supplies target zones to Compose previews as inclusive integer ranges.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.ranges.IntRange
import kotlin.sequences.sequenceOf

internal class ZoneParameterProvider: PreviewParameterProvider<IntRange> {
    /**
     * Start points range from 1000 to 3100, and widths range from 20 (1200..1220, that is 1220 -
     * 1200) up to 1000 (1200..2200). This gives previews both narrow and wide zones.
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
