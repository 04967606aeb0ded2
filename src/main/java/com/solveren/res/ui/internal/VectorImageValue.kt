/*
 * Wraps a Compose ImageVector as a custom ImageValue with data-class equality.
 */
package com.solveren.res.ui.internal

import androidx.compose.ui.graphics.vector.ImageVector
import com.solveren.res.domain.ImageValue

public data class VectorImageValue(val image: ImageVector) : ImageValue.Custom
