/*
 * Draws a viewfinder overlay that fills its parent: a translucent mask of crosshair bars and a
 * center circle, with a 175 dp outline from ViewFinderShape stroked on top. Both layers use
 * theme.backgroundColor, and the Box stacks the mask at zIndex 0 under the later Column.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import tech.ralmevan.prismsdk.ui.components.shapes.ViewFinderShape
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Holds no state; every size is a fixed dp value, so theme.backgroundColor is the only input.
 */
@Composable
fun ViewFinder(theme: PrismThemeConfiguration) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Mask
        Canvas(modifier = Modifier
            .fillMaxSize()
            .alpha(0.8f)
            .zIndex(0f)) {
            // Each bar is moved back by half its thickness so that it is centered on the midline.
            // For example, a 400 px wide canvas at density 2.5 gives 25 px bars, so the vertical
            // bar's left edge is at 200 - 12.5 = 187.5.
            val lineWeight = 10.dp.toPx()

            // Draw Vertical Split
            drawRect(
                color = theme.backgroundColor,
                topLeft = Offset(x = (size.width / 2) - (lineWeight/2), y = 0f),
                size = Size(width = 10.dp.toPx(), height = size.height),
                blendMode = BlendMode.Overlay)

            // Draw Horizontal Split
            drawRect(
                color = theme.backgroundColor,
                topLeft = Offset(x = 0f, y = (size.height / 2) - (lineWeight/2)),
                size = Size(width = size.width, height = lineWeight),
                blendMode = BlendMode.Overlay)

            // Draw Circle
            drawCircle(
                color = theme.backgroundColor,
                radius = 30.dp.toPx(),
                center = Offset(x = (size.width / 2), y = (size.height / 2)),
                blendMode = BlendMode.Overlay)
        }

        // Centering the 175 dp canvas both ways puts its outline around the crosshair center,
        // because both layers fill the same Box. The path is rebuilt from the canvas size on each
        // draw.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // View finder
            Canvas(
                modifier = Modifier.size(175.dp),
                onDraw = {
                    val viewFinder = ViewFinderShape()
                    val path = viewFinder.drawPath(size)

                    drawPath(path, alpha = 0.8f, style = Stroke(width = 5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round), color = theme.backgroundColor)
                })
        }
    }
}
