package com.solveren.ui.neo.icons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.IconStyle
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * Rounded material icons.
 */
val Icons.neo: Icons.Rounded
    get() = Icons.Rounded

/**
 * Quickly display a Noom Neo styled icon in a preview, replicating the size and specified styling of
 * a real-life Neo Icon.
 *
 * @param vector The [ImageVector] to convert to an icon.
 * @param style The [IconStyle] to apply to the icon.
 * @param size The size of the icon.
 * @param showBorder If true, and [LocalInspectionMode] is true, shows a [Color.Magenta] bounds to the layout.
 */
@ExperimentalNeoUi
@Composable
fun NeoIconPreview(
    vector: ImageVector,
    style: IconStyle? = NeoIconDefaults.inline(),
    size: Dp = 32.dp,
    showBorder: Boolean = false
) {

    // The box fixes the layout at size, so the overlay below is positioned relative to the icon's
    // bounds.
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.TopStart) {
        // The icon fills the box, and the vector's name doubles as its content description.
        Neo.Icon(
            vector,
            Modifier.fillMaxSize(),
            style ?: NeoIconDefaults.bounded(),
            vector.name
        )

        // The overlay is only drawn in previews. At runtime showBorder has no effect.
        if(LocalInspectionMode.current && showBorder) {
            // The outline takes the full size, tracing the icon's bounds. At 32dp it is a 32dp square
            // starting at the top left.
            Box(
                modifier = Modifier
                    .size(size)
                    .border(1.dp, Color.Magenta.copy(alpha = 0.20f))
            )
        }
    }
}
