/*
 * Holds what one module needs for drawing and click hit-testing: its bitmap, areas, path and
 * Android paints. Compose paints and draw styles are derived from those paints once, at
 * construction, so drawing can reuse them.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePaint
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal data class DrawableModule(
  val image: Bitmap?,
  val circlePaint: Paint,
  val drawArea: Rect,
  val imageDrawArea: Rect,
  val clickArea: Rect,
  val moduleInfoClickArea: Rect?,
  val path: Path,
  val pathPaint: Paint,
  val moduleInfo: ModuleInfo,
) {
  val pathComposePaint = pathPaint.asComposePaint()
  val pathDrawStyle: DrawStyle = pathPaint.toComposeStyle()
  val circleComposePaint = circlePaint.asComposePaint()
  val circleDrawStyle: DrawStyle = circlePaint.toComposeStyle()
}
