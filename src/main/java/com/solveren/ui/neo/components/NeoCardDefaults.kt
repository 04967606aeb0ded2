/*
 * Builds CardStyle values from NeoUiTheme: an elevated style that uses the theme's card elevation,
 * and an outlined style with zero elevation and a 1.dp border. Both share defaultContentPadding.
 * That padding is read through a @Composable getter, so these builders must run in composition.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.styles.CardStyle
import com.solveren.ui.neo.theme.NeoUiTheme

object NeoCardDefaults {

    @Composable
    fun elevatedCardStyle(): CardStyle = CardStyle(
        elevation = NeoUiTheme.sizes.cardElevation,
        backgroundColor = NeoUiTheme.colors.content.primary,
        contentColor = NeoUiTheme.colors.typography.primary,
        shape = NeoUiTheme.shapes.card,
        contentPadding = defaultContentPadding,
    )

    /**
     * This is a getter rather than a stored value because the theme can only be read in
     * composition. Each read returns padding of spacing4x on all sides.
     */
    val defaultContentPadding: PaddingValues
        @Composable get() = PaddingValues(NeoUiTheme.sizes.spacing4x)

    @Composable
    fun outlinedStyle(
        containerColor: Color = NeoUiTheme.colors.content.primary,
        contentColor: Color = NeoUiTheme.colors.typography.primary,
        borderColor: Color = NeoUiTheme.colors.border.tertiaryPressed,
        shape: Shape = NeoUiTheme.shapes.card,
    ): CardStyle {
        // Elevation is forced to zero, so the 1.dp border alone outlines the card.
        return CardStyle(
            backgroundColor = containerColor,
            contentColor = contentColor,
            shape = shape,
            elevation = 0.dp,
            contentPadding = defaultContentPadding,
            border = BorderStroke(
                width = 1.dp,
                color = borderColor,
            )
        )
    }

}
