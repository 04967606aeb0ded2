package com.solveren.telehealth.snapshot.ui

import android.content.Context
import android.text.TextPaint
import com.solveren.telehealth.snapshot.repo.Annotation
import com.solveren.ui.util.dpToPixels
import com.solveren.ui.util.getFontCompat
import kotlin.math.max

/**
 * Some measurements used by [AnnotationsDecoration] to define the annotation boxes and their texts sizes and positions.
 */
class AnnotationBoxMeasurements(context: Context) {

  val boxHeight = context.dpToPixels(44)
  val textPaddingHorizontal = context.dpToPixels(8)

  // We do not hard code a box width and instead determine each box's width based on its contents
  // within these parameters
  private val boxMinWidth = context.dpToPixels(70)
  private val boxMaxWidth = context.dpToPixels(146)

  /**
   * Shared with AnnotationsDecoration, which changes only its color, so widths measured here still
   * match the drawn text.
   */
  val textPaint: TextPaint = TextPaint().also {
    it.typeface = context.getFontCompat(com.solveren.common.ui.R.font.untitled_sans_app_medium)
    it.textSize = context.dpToPixels(12)
    it.isAntiAlias = true
  }

  /**
   * Computes the width of the box of a given annotation
   * according to the length of a titles and a subtitles and the minimum and maximum sizes of the boxes.
   */
  fun boxWidth(annotation: Annotation): Float {
    // Widest line plus padding on both sides. With a 100px title, no subtitle and 16px padding,
    // the result is 132px before clamping; text longer than the maximum is wrapped.
    val textWidth = max(
      textPaint.measureText(annotation.title),
      textPaint.measureText(annotation.subtitle ?: "")
    ) + 2 * textPaddingHorizontal
    return textWidth.coerceIn(boxMinWidth, boxMaxWidth)
  }
}
