/*
 * Supplies four preview strings: the first 4, 8, 12 and 16 words of lorem(500), split on spaces.
 */
package com.solveren.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class LoremPhrases : PreviewParameterProvider<String> {
    private val source = lorem(500).split(' ').asSequence()
    override val values = sequenceOf(4, 8, 12, 16).map { source.take(it).joinToString(" ") }
}
