/*
 * Describes the path's end node: a mini-course end whose bitmap may be null, or a program finish
 * that requires one.
 */
package com.solveren.programprogress.ui

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect

sealed class DrawablePathEnd {
  abstract val drawArea: Rect

  data class MiniCourseEnd(
    override val drawArea: Rect,
    val image: Bitmap?,
  ) : DrawablePathEnd()

  data class ProgramFinish(
    override val drawArea: Rect,
    val image: Bitmap,
  ) : DrawablePathEnd()
}
