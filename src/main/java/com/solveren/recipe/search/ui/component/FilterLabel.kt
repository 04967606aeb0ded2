/*
 * Shows a filter label as plain text in the almost-black color, styled with the Material theme's
 * body1 typography.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

@Composable
fun FilterLabel(
    text: String,
) {
    Text(
        text = text,
        color = NoomColor.almostBlack(),
        style = MaterialTheme.typography.body1
    )
}
