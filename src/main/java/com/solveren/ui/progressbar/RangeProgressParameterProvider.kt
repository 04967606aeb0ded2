/*
 * Supplies evenly spaced progress values to Compose previews.
 */
package com.solveren.ui.progressbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class RangeProgressParameterProvider : PreviewParameterProvider<Int> {
    /**
     * Yields 14 values: 0, 125, 250 and so on up to 1625, because until leaves out 1700.
     */
    override val values  =
        (0 until 1700 step 125).asSequence()
}
