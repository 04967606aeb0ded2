/*
 * Draws the filled forward-arrow vector icon without a content description, so it adds no
 * accessibility label.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable

@Composable
fun ArrowForwardIconContent() {
    Icon(
        imageVector = Icons.Default.ArrowForward,
        contentDescription = null,
    )
}
