/*
 * Declares how a template card's background color is supplied as Compose State from its selection
 * flag.
 */
package com.solveren.commitments.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SelectableTemplateCardColors {
    @Composable
    fun background(isSelected: Boolean): State<Color>
}
