/*
 * Draws a full-size overlay in the theme's error color at 95% opacity and cuts a transparent
 * rounded window out of it, so the content beneath shows through only inside a colored frame. The
 * fill and the cut are drawn in a separate layer through drawWithLayer, so the clearing blend
 * touches only the overlay and not what drawContent already drew.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun RecordingCutOut(theme: PrismThemeConfiguration, topPadding: Float = 100f) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // All sizes here are raw pixels, not dp.
                val cornerRadius = 40f
                val canvasWidth = size.width
                val canvasHeight = size.height

                val padding = Offset(20f, 20f)

                // The children are drawn first so the overlay layer lands on top of them.
                drawContent()

                drawWithLayer {
                    // SrcIn with a transparent color leaves zero alpha wherever the round rect
                    // covers this fill. On a 1080x1920 canvas with topPadding 100, the window
                    // starts at (20, 120) and measures 1040 by 1780. That leaves 20px bands at the
                    // sides and bottom and 120px at the top.
                    drawRect(
                        color = theme.errorColor.copy(alpha = 0.95f),
                    )

                    // Cut a transparent rounded window out of the overlay below the top padding
                    drawRoundRect(
                        color = Color.Transparent,
                        topLeft = padding.copy(y = topPadding + padding.y),
                        size = Size(
                            canvasWidth - padding.x * 2,
                            canvasHeight - padding.y * 2 - topPadding
                        ),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        blendMode = BlendMode.SrcIn,
                    )
                }
            }
    )
}

/**
 * saveLayer with null bounds and paint opens an offscreen layer over the canvas, and
 * restoreToCount composites it back, so the block's blend modes act only on pixels drawn inside
 * the layer.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}
