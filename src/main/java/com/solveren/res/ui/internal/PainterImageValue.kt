/*
 * Wraps a Compose Painter as a custom ImageValue with data-class equality.
 */
package com.solveren.res.ui.internal

import androidx.compose.ui.graphics.painter.Painter
import com.solveren.res.domain.ImageValue

public data class PainterImageValue(val painter: Painter) : ImageValue.Custom
