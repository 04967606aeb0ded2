/*
 * Draws a full-screen tinted overlay over the Box's content, with a rounded-rect hole through
 * which that content shows. The overlay is painted into an offscreen layer: a style-dependent
 * fill, optional rotated stripes, then a transparent SrcIn round rect that clears the hole. Style
 * picks colors, stripe angle and pivot, and topPadding moves only the hole's top edge down.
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
import tech.ralmevan.prismsdk.ui.components.shapes.DashShape
import tech.ralmevan.prismsdk.ui.session.PrismColors
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun CameraCutOut(theme: PrismThemeConfiguration, style: CutOutStyle, topPadding: Float = 100f){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Get width and height from the drawing scope
                val w = size.width
                val h = size.height

                val offset = Offset(80f, 80f) // padding

                // Properties of the Oval that allow it to be cut out
                val ovalTopLeft = offset.copy(offset.x, offset.y + topPadding)
                // The 80px inset applies on every side, and topPadding adds to the top only.
                // Example: w=1080, h=1920 and topPadding=100 give top-left (80, 180) and size 920
                // by 1660, so the bottom edge lands at 1840, 80 above the view bottom.
                val ovalSize = Size(
                    w - offset.x * 2,
                    h - offset.y * 2 - topPadding
                )

                // Stripe color, background color, and rotation and starting position of stripes,
                // depending on the style
                val stripeOverlayColor = when (style) {
                    CutOutStyle.GREEN -> theme.successColor.copy(alpha = 0.95f)
                    CutOutStyle.RED -> theme.errorColor.copy(alpha = 0.95f)
                    CutOutStyle.BLACK -> PrismColors.prismBlack.copy(alpha = 0.95f)
                }
                val hashMarkColor = when (style) {
                    CutOutStyle.GREEN -> PrismColors.prismYellow.copy(alpha = 0.25f)
                    CutOutStyle.RED -> PrismColors.prismWhite.copy(alpha = 0.25f)
                    // BLACK gets transparent stripes, and the stripe block below is skipped for it
                    // anyway.
                    CutOutStyle.BLACK -> Color.Transparent
                }
                val rotation = when (style) {
                    CutOutStyle.GREEN -> -45f
                    CutOutStyle.RED -> 45f
                    CutOutStyle.BLACK -> -45f
                }
                // Every pivot lies outside the view. GREEN and BLACK rotate about (w, 2h), below
                // it, and RED rotates about (2w, -h), above and to the right, with the opposite
                // angle.
                val startPosition = when (style) {
                    CutOutStyle.GREEN -> Offset(w, 2 * h)
                    CutOutStyle.RED -> Offset(2 * w, -h)
                    CutOutStyle.BLACK -> Offset(w, 2 * h)
                }

                // Draw content and Stripes
                drawContent()
                drawWithLayer {
                    drawRect(stripeOverlayColor)

                    // Stripes
                    if (style != CutOutStyle.BLACK) {
                        // Calculate offset and rotate canvas to match desired stripe direction and
                        // starting position.
                        with(drawContext) {
                            // Captured before rotating so it can be put back in finally, even if
                            // drawing throws.
                            val size = size
                            canvas.save()
                            try {
                                transform.rotate(rotation, pivot = startPosition)
                                // The pattern spans ten times the view in each dimension, e.g.
                                // 10800 by 19200 for a 1080 by 1920 view, so it reaches far past
                                // the bounds after rotation.
                                val stripeSize = Size(10 * w, 10 * h)

                                drawPath(
                                    path = DashShape(24).drawPath(stripeSize),
                                    color = hashMarkColor
                                )
                            } finally {
                                canvas.restore()
                                this.size = size
                            }
                        }
                    }

                    // SrcIn with a transparent color clears the rounded rect, cutting a hole
                    // through the layer
                    drawRoundRect(
                        topLeft = ovalTopLeft,
                        size = ovalSize,
                        cornerRadius = CornerRadius(40f),
                        color = Color.Transparent,
                        blendMode = BlendMode.SrcIn
                    )
                }
            }
    )
}

/**
 * saveLayer with null bounds and paint opens an offscreen layer over the whole canvas, block draws
 * into it, and restoreToCount composites it back. Without the layer, the SrcIn clear would also
 * wipe the content drawn earlier.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}
