/*
 * Draws a 90 dp circular badge in the theme's primary color with a caller-supplied image in its
 * center. The layout uses two boxes: the outer one holds the optional circular shadow, and the
 * inner one clips to a circle and paints the fill, as in ErrorView.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * The icon parameter has no default, so every caller must supply a painter. Passing null as the
 * contentDescription leaves the icon without an accessibility label.
 */
@Composable
internal fun IconView(
    modifier: Modifier = Modifier,
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    showShadow: Boolean = false,
    icon: Painter,
    contentDescription: String? = "Icon",
) {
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
        // The clip is applied before the background so that the primary color stays inside the
        // circle.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(theme.primaryColor)
                .size(90.dp)
                .zIndex(1f),
            contentAlignment = Alignment.Center,
        ) {
            // A 60 dp icon in the 90 dp circle leaves a 15 dp margin on each side. The tint
            // recolors the whole painter with the theme's icon color.
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(60.dp),
                tint = theme.primaryIconColor
            )
        }
    }
}
