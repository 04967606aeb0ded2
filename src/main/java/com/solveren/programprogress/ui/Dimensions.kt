/*
 * Turns a fixed set of dp measurements into pixel floats once, at construction, using the given
 * view's context. Path stroke width and image inset depend on the progress style. Holder width is
 * a snapshot of the view's width at that moment. Text sizes stay as Compose sp units.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.unit.sp
import com.solveren.ui.util.dpToPixels

class Dimensions(
  programProgressView: View,
  progressStyle: ProgramProgressView.ProgressStyle,
) {

  val holderViewWidth = programProgressView.width
  val context: Context = programProgressView.context
  val topSpacing = context.dpToPixels(32).toFloat()
  val moduleWidth = context.dpToPixels(80).toFloat()
  val moduleHeight = context.dpToPixels(80).toFloat()
  val moduleExtraClickPadding = context.dpToPixels(8).toFloat()
  val moduleInfoTextExtraClickPadding = context.dpToPixels(4).toFloat()
  val firstToSecondModuleSpacing = context.dpToPixels(96).toFloat()
  val moduleToModuleSpacing = context.dpToPixels(48).toFloat()
  val lastModuleToPathEndNodeSpacing = context.dpToPixels(96).toFloat()
  val pathEndNodeWidth = context.dpToPixels(70).toFloat()
  val pathEndNodeHeight = context.dpToPixels(70).toFloat()
  val programFinishImagePadding = context.dpToPixels(10).toFloat()
  val pathArcHeight = context.dpToPixels(24).toFloat()
  val pathArcWidth = context.dpToPixels(40).toFloat()
  /**
   * Stroke is 12dp for the course and feature styles and 4dp for the NX1 style, so the `when`
   * covers every style.
   */
  val pathStrokeWidth =
    context.dpToPixels(
      when (progressStyle) {
        ProgramProgressView.ProgressStyle.CourseProgress, ProgramProgressView.ProgressStyle.FeatureProgress -> 12f
        ProgramProgressView.ProgressStyle.NX1CourseProgress -> 4f
      },
    ).toFloat()
  val dashedPathDashLength = context.dpToPixels(8).toFloat()
  val dashedPathGapLength = context.dpToPixels(8).toFloat()

  /**
   * This inset is subtracted from the module size to get the image size. For FeatureProgress that
   * is 80dp − 25dp, about 55dp in pixels. For CourseProgress the image fills the module.
   */
  private val imagePadding =
    when (progressStyle) {
      ProgramProgressView.ProgressStyle.CourseProgress -> 0f
      ProgramProgressView.ProgressStyle.FeatureProgress -> context.dpToPixels(25).toFloat()
      // Kotlin runs property initializers in declaration order, so `pathStrokeWidth` must be
      // declared above this line. Otherwise it would still read 0f here.
      ProgramProgressView.ProgressStyle.NX1CourseProgress -> pathStrokeWidth
    }

  val imageWidth = moduleWidth - imagePadding
  val imageHeight = moduleHeight - imagePadding
  val firstPathArcWidth = context.dpToPixels(40).toFloat()
  val firstPathArcHeight = context.dpToPixels(40).toFloat()

  val moduleInfoToScreenEdgeSpacing = context.dpToPixels(16).toFloat()
  val moduleInfoToModuleSpacing = context.dpToPixels(24).toFloat()
  val toolWidth: Float = context.dpToPixels(24).toFloat()
  val toolHeight: Float = context.dpToPixels(24).toFloat()
  val toolHorizontalSpacing = context.dpToPixels(8).toFloat()
  val titleToToolVerticalSpacing = context.dpToPixels(8).toFloat()
  /**
   * These stay as sp TextUnits rather than pixels, unlike every other value in the class.
   */
  val titleTextSizeSp = 20.sp
  val titleOverToolsTextSizeSp = 16.sp
  val subtitleTextSizeSp = 14.sp
}
