/*
 * Draws a full-width divider in one color: a small diamond at each end with a dashed line
 * stretched between them. A centered Row holds three Canvas children. The two side canvases keep
 * their own padded size, and the middle one takes the remaining width through a weight. Each
 * diamond is a square drawn under a 45-degree rotation.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.ui.session.PrismColors

@Composable
fun LevelLine(
    modifier: Modifier = Modifier,
    color: Color = PrismColors.prismBlack,
) {
    // Full width gives the weighted middle canvas room to stretch, and vertical centering keeps
    // the diamonds level with the dashes.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the left end marker. The square is 10dp on a side, converted to pixels, while
        // the rotation pivot is given in raw pixels.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .height(4.dp),
            onDraw = {
                withTransform({
                    rotate(45F, Offset(14F, -10F))
                }) {
                    drawRect(
                        color = color,
                        topLeft = Offset(0F, 0F),
                        size = Size(10.dp.toPx(), 10.dp.toPx())
                    )
                }
            }
        )
        // weight(1F) gives this canvas all the width left after the two side canvases and their
        // 10dp paddings, so the line grows with the row.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .height(4.dp)
                .weight(weight = 1F),
            onDraw = {
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(40F, 40F), 0F);
                drawLine(
                    color = color,
                    start = Offset(0F, 5F),
                    end = Offset(size.width, 5F),
                    strokeWidth = 2.dp.toPx(),
                    pathEffect = pathEffect
                )
            })
        // This is the right end marker, drawn the same way and in the same color as the left one.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .height(4.dp),
            onDraw = {
                withTransform({
                    rotate(45F, Offset(14F, -10F))
                }) {
                    drawRect(
                        color = color,
                        topLeft = Offset(0F, 0F),
                        size = Size(10.dp.toPx(), 10.dp.toPx()),
                    )
                }
            }
        )
    }
}
