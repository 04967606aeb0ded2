/*
 * Draws a fixed 90 dp circular badge for the error state. An outer box carries the optional
 * circular shadow, and an inner box of the same size clips to a circle and paints the fill, so the
 * shadow and the fill share one outline. The close image comes from the default image category by
 * name.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismColors
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * This composable displays an error view with a close icon on a circle in the theme's error color.
 */
@Composable
internal fun ErrorView(
    modifier: Modifier = Modifier,
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    showShadow: Boolean = false,
) {
    // The shadow comes before size in the chain, so it follows the 90 dp circle. When showShadow
    // is false, the elevation is 0 dp and no shadow is drawn. Only the ambient color is themed.
    Box(
        modifier = modifier
            .shadow(
                elevation = if (showShadow) 10.dp else 0.dp,
                shape = CircleShape,
                ambientColor = theme.shadowColor
            )
            .size(90.dp),
        contentAlignment = Alignment.Center
    ) {
        // Clip must come before background, or the error color would fill the square corners as
        // well.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(theme.errorColor)
                .size(90.dp)
                .zIndex(1f),
            contentAlignment = Alignment.Center,
        ) {
            // Display a close icon to indicate the error state
            val painter = Images.getPainter(Images.Category.Default, "Close")

            // A 50 dp icon in the 90 dp circle leaves a 20 dp margin on each side. The tint is
            // always white, whatever the theme.
            Icon(
                painter = painter,
                contentDescription = "Close (Error Icon)",
                modifier = Modifier.size(50.dp),
                tint = PrismColors.prismWhite,
            )
        }
    }
}
