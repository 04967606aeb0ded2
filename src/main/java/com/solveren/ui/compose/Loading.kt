/*
 * Shows a spinning progress indicator centred in a box that takes clicks on its whole area but
 * does nothing with them.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // The clickable has no indication and an empty handler, so taps are consumed with no ripple;
    // the remembered interaction source lasts across recompositions.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // do nothing
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Center alignment overrides the box's TopStart default for this one child.
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
