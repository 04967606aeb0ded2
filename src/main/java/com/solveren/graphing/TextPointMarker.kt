/*
 * Renders fixed text above the first marked chart entry whenever Vico asks the marker to draw.
 * Shapes use the marker color and the label a bold text color; every size is in dp times the
 * context density, and the text is measured first to center it.
 */
package com.solveren.graphing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import com.solveren.ui.compass.toColorInt
import com.patrykandpatrick.vico.core.chart.values.ChartValuesProvider
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.model.Point

class TextPointMarker(
    private val text: String,
    private val markerColor: Color,
    private val textColor: Color
) : Marker {

    override fun draw(
        context: DrawContext,
        bounds: RectF,
        markedEntries: List<Marker.EntryModel>,
        chartValuesProvider: ChartValuesProvider
    ) {
        // Only the first marked entry is used; with none, nothing is drawn.
        val markedEntry = markedEntries.firstOrNull() ?: return
        // The entry's canvas position; every shape below is offset from it.
        val prefix = markedEntry.location
        context.run {
            val paint = Paint().apply {
                color = markerColor.toColorInt()
            }
            val textPaint = Paint().apply {
                color = textColor.toColorInt()
                textSize = 12f * density
                isFakeBoldText = true
            }
            val textWidth = textPaint.measureText(text)
            with(canvas) {
                // Dot at the point, a downward triangle above it and a label bubble on top.
                drawCircle(
                    prefix.x,
                    prefix.y,
                    4.5f * density,
                    paint
                )
                // Base spans x±2 dp at 9 dp above the point; the inverted apex at 6 dp above stays
                // clear of the 4.5 dp dot.
                drawTriangle(
                    prefix.x - 2f * density,
                    prefix.y - 9f * density,
                    4f * density,
                    3f * density,
                    true,
                    paint
                )
                // Spans 29 dp to 9 dp above the point, meeting the triangle's base, with 4 dp
                // padding beside the text.
                drawRoundRect(
                    prefix.x - ((textWidth / 2) + (4f * density)),
                    prefix.y - 29 * density,
                    prefix.x + ((textWidth / 2) + (4f * density)),
                    prefix.y - 9 * density,
                    2f * density,
                    2f * density,
                    paint
                )
                // Starts half the text width left of the point; the baseline sits 5 dp above the
                // bubble's bottom.
                drawText(
                    text,
                    prefix.x - (textWidth / 2),
                    prefix.y - 14 * density,
                    textPaint
                )
            }
        }
    }

}

/**
 * Base runs from (x1, y1) to (x1 + width, y1); inverted puts the apex height below it, otherwise
 * above.
 */
private fun Canvas.drawTriangle(
    x1: Float,
    y1: Float,
    width: Float,
    height: Float,
    inverted: Boolean,
    paint: Paint
) {
    val point1 = Point(x1, y1)
    val point2 = Point(x1 + (width / 2), if (inverted) y1 + height else y1 - height)
    val point3 = Point(x1 + width, y1)
    val trianglePath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
        moveTo(
            point1.x,
            point1.y
        )
        lineTo(
            point2.x,
            point2.y
        )
        lineTo(
            point3.x,
            point3.y
        )
        close()
    }
    drawPath(trianglePath, paint)
}
