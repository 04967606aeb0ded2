/*
 * Draws the program progress view onto a Compose DrawScope: module circles with their images and
 * labels, the paths between modules, the end-of-path bitmap and the arc of a graduating animation
 * frame. Tool icons come from a painter map keyed by ImageValue, tinted grey, with the tool's own
 * bitmap as fallback. Bitmaps are placed by rounding their Rect's offset and size to whole pixels.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.roundToIntSize
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compass.NoomColor

private fun DrawScope.drawText(drawableText: DrawableText) {
  drawText(
      textLayoutResult = drawableText.textLayoutResult,
      topLeft = drawableText.drawArea.topLeft
  )
}

/**
 * Draw a Painter in a specific Rect. It will tint the painter with the [tint] color. The Painter is
 * not automatically scaled to fill the bounds, so we need to clip the canvas.
 */
private fun DrawScope.drawPainter(painter: Painter, drawArea: Rect, tint: Color) {
  // The canvas size is saved here and put back in the finally block along with the canvas state,
  // so the clip and translation never leak into later drawing, even if the painter throws.
  val drawContext: DrawContext = drawContext
  val canvasSize = drawContext.size
  drawContext.canvas.save()
  try {
    drawContext.transform.apply {
      clipRect(drawArea.left, drawArea.top, drawArea.right, drawArea.bottom)
      // The translation lets the painter draw from its own origin at the Rect's corner, and the
      // clip cuts off anything it draws past the Rect's bounds.
      translate(drawArea.left, drawArea.top)
    }
    with(painter) {
      draw(size = drawArea.size, colorFilter = ColorFilter.tint(tint))
    }
  } finally {
    drawContext.canvas.restore()
    drawContext.size = canvasSize
  }
}

/**
 * @param painters A map from an ImageValue, which corresponds to a specifc image in a
 * specific orientation/view, to a UI painter object
 */
internal fun DrawScope.drawModule(
    module: DrawableModule,
    painters: Map<ImageValue, Painter>
) {
  // A full 0 to 360 degree arc without the center gives the module circle; circleDrawStyle decides
  // whether it is an outline or a fill.
  drawArc(
      module.circleComposePaint.color,
      0f,
      360f,
      false,
      topLeft = module.drawArea.topLeft,
      size = module.drawArea.size,
      style = module.circleDrawStyle
  )

  // Draw the module image
  module.image?.let { image ->
    drawImage(
        image = image.asImageBitmap(),
        dstOffset = module.imageDrawArea.topLeft.round(),
        dstSize = module.imageDrawArea.size.roundToIntSize(),
        style = module.circleDrawStyle
    )
  }

  when (val info = module.moduleInfo) {
    is ModuleInfo.Texts -> {
      drawText(info.title)
      drawText(info.subtitle)
    }
    is ModuleInfo.TextWithTools -> {
      drawText(info.title)
      // The painter is used when the map has one for this tool; otherwise the tool's bitmap is
      // drawn untinted, and a tool with neither is skipped.
      info.tools.forEach { tool ->
        painters[tool.imageValue]
            ?.let { painter -> drawPainter(painter, tool.drawArea, NoomColor.grey2) }
            // Draw the tool image as fallback when there is no painter
            ?: tool.image?.let { image ->
              drawImage(
                  image = image.asImageBitmap(),
                  dstOffset = tool.drawArea.topLeft.round(),
                  dstSize = tool.drawArea.size.roundToIntSize()
              )
            }
      }
    }
  }
}

/**
 * Paths are drawn in list order, so a later module's path paints over an earlier one's.
 */
internal fun DrawScope.drawModulePaths(modules: List<DrawableModule>) {
  modules.forEach { module ->
    drawPath(
        path = module.path,
        color = module.pathComposePaint.color,
        style = module.pathDrawStyle
    )
  }
}

fun DrawScope.drawPathEnd(pathEnd: DrawablePathEnd) {
  // A MiniCourseEnd without an image draws nothing.
  when (pathEnd) {
    is DrawablePathEnd.ProgramFinish -> drawBitmap(
        pathEnd.image,
        pathEnd.drawArea,
    )
    is DrawablePathEnd.MiniCourseEnd -> pathEnd.image?.let { image ->
      drawBitmap(
        image,
        pathEnd.drawArea,
      )
    }
  }
}

fun DrawScope.drawAnimationFrame(frame: AnimationFrame.Graduating) {
  // Compose measures angles clockwise from three o'clock, so 270 starts at the top; a sweep of 90
  // fills from twelve to three o'clock.
  drawArc(
      frame.composePaint.color,
      270f,
      frame.sweepAngle,
      useCenter = false,
      topLeft = frame.drawArea.topLeft,
      size = frame.drawArea.size,
      style = frame.drawStyle
  )
}

fun DrawScope.drawBitmap(bitmap: Bitmap, destinationRect: Rect) {
  // Rounding means a topLeft of (10.6, 4.2) lands at (11, 4).
  drawImage(bitmap.asImageBitmap(), dstOffset = destinationRect.topLeft.round(), dstSize = destinationRect.size.roundToIntSize())
}
