package com.solveren.premium.ui

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource

/**
 * With no start or end given, the vertical gradient spans the full height of the rect it fills,
 * here the icon's bounds.
 */
internal val premiumGradient =
    Brush.verticalGradient(listOf(Color(0xFFC09D5F), Color(0xFF97632F), Color(0xFF6E4E37)))

/**
 * Draws the given icon with a premium-tinted gradient. The icon MUST be entirely filled.
 * Otherwise, the gradient may not be drawn if at all.
 */
@Composable
public fun PremiumGradientIcon(@DrawableRes id: Int, modifier: Modifier = Modifier) {
    val painter = painterResource(id = id)
    // TODO: Replace with M3 Icon when migrated.
    Icon(
            painter = painter,
            modifier = modifier
                    // Can be 0..1
                    // 1 will disable gradient rendering
                    // 0 will disable base icon rendering
                    .graphicsLayer(alpha = 0.99F)
                    .drawWithCache {
                        // SrcAtop keeps the icon's alpha, so the gradient shows only where the
                        // icon drew. It relies on the offscreen layer from graphicsLayer above to
                        // avoid blending with content behind.
                        onDrawWithContent {
                            // draw the icon as is
                            drawContent()
                            // draw only where icon's content was drawn (paints over the drawn icon)
                            drawRect(premiumGradient, blendMode = BlendMode.SrcAtop)
                        }
                    },
            contentDescription = null,
    )
}
