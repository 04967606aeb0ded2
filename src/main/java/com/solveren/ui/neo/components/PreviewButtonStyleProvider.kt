/*
 * Feeds the primary, secondary and tertiary button styles to Compose previews as parameters.
 */
package com.solveren.ui.neo.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewButtonStyleProvider : PreviewParameterProvider<ButtonStyle> {
    private val style = NeoButtonDefaults.buttonStyle()
    override val values: Sequence<ButtonStyle> =
        sequenceOf(style.primary, style.secondary, style.tertiary)
}
