/*
 * Material Shapes rounding corners by 4, 8 and 16 dp for small, medium and large; internal to this
 * module.
 */
package com.solveren.ui.compass

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

internal val compassShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)
