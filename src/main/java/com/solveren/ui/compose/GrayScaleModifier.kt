/*
 * Draws its content in grayscale by routing it through an offscreen layer whose paint removes all
 * color saturation. The layer bounds are recorded when the draw cache is built from the drawn
 * size, so each draw uses the size from the latest cache build.
 */
package com.solveren.ui.compose

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class GrayScaleModifier : DrawCacheModifier {
    private val saturationMatrix = ColorMatrix().apply {
        setToSaturation(0f)
    }
    private val saturationFilter = ColorFilter.colorMatrix(saturationMatrix)

    val paint = Paint().apply {
        colorFilter = saturationFilter
    }

    private var canvasBounds: Rect = Rect.Zero

    override fun ContentDrawScope.draw() {
        val canvas = drawContext.canvas

        // Content drawn between saveLayer and restore is composited through the paint's filter
        // when the layer is restored.
        canvas.saveLayer(bounds = canvasBounds, paint = paint)
        drawContent()
        canvas.restore()
    }

    override fun onBuildCache(params: BuildDrawCacheParams) {
        canvasBounds = Rect(Offset.Zero, params.size)
    }
}
