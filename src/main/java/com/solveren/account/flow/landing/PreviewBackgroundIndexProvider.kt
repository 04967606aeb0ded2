/*
 * Supplies the background indices 0 through 5, six values, to Compose previews.
 */
package com.solveren.account.flow.landing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class PreviewBackgroundIndexProvider : PreviewParameterProvider<Int> {
    override val values = (0..5).asSequence()
}
