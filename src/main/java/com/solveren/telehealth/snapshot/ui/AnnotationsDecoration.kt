package com.solveren.telehealth.snapshot.ui

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.withTranslation
import com.solveren.telehealth.snapshot.repo.Annotation
import com.solveren.telehealth.snapshot.repo.AnnotationStyle
import com.solveren.telehealth.snapshot.repo.WeightMeasurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.util.dpToPixels
import com.solveren.ui.util.getFontCompat
import com.patrykandpatrick.vico.core.chart.decoration.Decoration
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import java.time.LocalDate

/**
 * A Vico decoration for rendering text annotations anchored to specific points on bottom X axis around the graph as well as to the corresponding point on the line series.
 *
 *
 * Each annotation consists of:
 * - A text box anchored below the chart at a point on the X axis corresponding to the date of the annotation
 * - A date label below the text box
 * - For [AnnotationStyle.Default] annotations, a dashed vertical line that goes up from the box to the line series at the date of the annotation. If there is no measurement for that date, an interpolated value is used; if no value can be determined, the line goes up to the top of the canvas
 * - A hollow dot at the point where the line intersects the line series, if there is a measurement for that date
 */
@Suppress("LongParameterList")
class AnnotationsDecoration(
  context: Context,
  private val annotations: List<Annotation>,
  private val measurementsByDate: Map<LocalDate, WeightMeasurement>,
  private val startPaddingPx: Float,
  private val endPaddingPx: Float,
  private val graphDotHeightPx: Float,
  private val graphLineThicknessPx: Float
) : Decoration {

  private val dashLengthPx = 6f
  private val titleToSubtitlePadding: Float = context.dpToPixels(4)
  private val boxCornerRadius: Float = context.dpToPixels(8)
  private val dateLabelTextSize: Float = context.dpToPixels(12)
  private val dashedLineWidth: Float = context.dpToPixels(1)
  private val annotationCircleRadius: Float = context.dpToPixels(6f)
  private val annotationCircleStrokeWidth: Float = context.dpToPixels(4f)
  private val footerOffset: Float = context.dpToPixels(16)
  private val boxToDateLabelSpacing: Float = context.dpToPixels(24)

  private val fontUntitledSans = context.getFontCompat(com.solveren.common.ui.R.font.untitled_sans_app_medium)
  private val boxMeasurements = AnnotationBoxMeasurements(context)

  /**
   * Creates a [StaticLayout] to render the text inside an annotation box.
   */
  private fun boxTextLayout(text: String, boxWidth: Float, style: AnnotationStyle): StaticLayout {
    // This paint is also used by boxWidth, so only its color is changed here; typeface and size
    // must stay as they were measured.
    val textPaint = boxMeasurements.textPaint

    textPaint.color = when (style) {
      AnnotationStyle.Default -> NoomColor.grey4.toArgb()
      AnnotationStyle.Prominent -> NoomColor.lagoon.toArgb()
    }

    // The text width excludes padding on both sides. Longer text wraps to at most two lines, and
    // the end of the second line is ellipsized.
    return StaticLayout.Builder
      .obtain(text, 0, text.length, textPaint, (boxWidth - 2 * boxMeasurements.textPaddingHorizontal).toInt())
      .setMaxLines(2)
      .setEllipsize(TextUtils.TruncateAt.END)
      .setAlignment(Layout.Alignment.ALIGN_CENTER)
      .build()
  }

  /**
   * Draws the text content of an annotation box (its title and optional subtitle)
   */
  private fun drawBoxTexts(
    context: ChartDrawContext,
    annotation: Annotation,
    boxWidth: Float,
    boxHeight: Float,
    annotationCenterX: Float,
    bounds: RectF
  ) {
    val titleLayout = boxTextLayout(annotation.title, boxWidth, annotation.style)
    val subtitleLayout = annotation.subtitle?.let { boxTextLayout(it, boxWidth, annotation.style) }

    // The text size stands in for the height of one line of the title.
    val titleHeight = boxMeasurements.textPaint.textSize
    // Layouts draw from their top, so this is the title's top edge. With a subtitle or a wrapped
    // title, the first title line ends half the padding above the box center. A single-line title
    // is centered in the box.
    val titleBaseline = when {

      annotation.subtitle != null -> {
        bounds.bottom + footerOffset + (boxHeight / 2) - (titleToSubtitlePadding / 2) - titleHeight
      }

      titleLayout.lineCount == 1 -> {
        bounds.bottom + footerOffset + (boxHeight / 2) - (titleHeight / 2)
      }

      else -> {
        bounds.bottom + footerOffset + (boxHeight / 2) - (titleToSubtitlePadding / 2) - titleHeight
      }
    }

    context.canvas.withTranslation(
      x = annotationCenterX - boxWidth / 2 + boxMeasurements.textPaddingHorizontal,
      y = titleBaseline
    ) {
      titleLayout.draw(context.canvas)
    }

    subtitleLayout?.let {
      context.canvas.withTranslation(
        x = annotationCenterX - boxWidth / 2 + boxMeasurements.textPaddingHorizontal,
        y = bounds.bottom + footerOffset + (boxMeasurements.boxHeight / 2) + (titleToSubtitlePadding / 2)
      ) {
        subtitleLayout.draw(context.canvas)
      }
    }
  }

  /**
   * Draws the dashed vertical line going from the annotation box up to the line series, using an interpolated value if the annotation's date has no measurement.
   * If no value can be determined, the line goes up to the top of the canvas. A dot is drawn at the end of the line only if the date has a measurement.
   */
  private fun drawVerticalLine(
    context: ChartDrawContext,
    annotation: Annotation,
    bounds: RectF,
    annotationCenterX: Float
  ) {
    val chartValues = context.chartValuesProvider.getChartValues()

    // An exact measurement wins. Otherwise the value is interpolated, which is null when the date
    // is not between two measurements.
    val measurement = measurementsByDate[annotation.date]?.value ?: projectedMeasurementForDate(
      forDate = annotation.date,
      measurementsByDate = measurementsByDate
    )

    val lineYPosition = measurement?.let {
      // Screen Y grows downward, so this offset stops the line at the lower edge of the dot or of
      // the series line.
      val verticalOffset = if (measurementsByDate.containsKey(annotation.date)) graphDotHeightPx / 2 else graphLineThicknessPx / 2
      // Maps minY to 0 and minY + lengthY to 1. With minY 80, lengthY 20 and a value of 90, the
      // line ends halfway up the bounds.
      val normalizedY = (it - chartValues.minY) / chartValues.lengthY
      bounds.bottom - (bounds.bottom - bounds.top) * normalizedY.toFloat() + verticalOffset
    } ?: 0f

    context.canvas.drawLine(
      annotationCenterX,
      bounds.bottom + footerOffset,
      annotationCenterX,
      lineYPosition,
      Paint().apply {
        color = NoomColor.stream.toArgb()
        strokeWidth = dashedLineWidth
        pathEffect = DashPathEffect(floatArrayOf(dashLengthPx, dashLengthPx), 0f)
      }
    )

    // Only real measurements get a dot. Subtracting half the dot height undoes the offset, so the
    // circle is centered on the data point.
    if (measurementsByDate.containsKey(annotation.date)) {
      context.canvas.drawCircle(
        annotationCenterX,
        lineYPosition - graphDotHeightPx / 2,
        annotationCircleRadius,
        Paint().apply {
          color = NoomColor.sky.toArgb()
          style = Paint.Style.STROKE
          strokeWidth = annotationCircleStrokeWidth
        }
      )
    }
  }

  override fun onDrawAboveChart(context: ChartDrawContext, bounds: RectF) {
    val chartValues = context.chartValuesProvider.getChartValues()

    annotations.forEach { annotation ->
      val position = ((annotation.date.toEpochDay() - chartValues.minX) / chartValues.lengthX)
      val annotationX = bounds.left + startPaddingPx + position * (bounds.width() - startPaddingPx - endPaddingPx)
      val boxHeight = boxMeasurements.boxHeight
      val boxWidth = boxMeasurements.boxWidth(annotation)

      // The box hangs below the chart bounds and is drawn before its texts so they appear on top.
      context.canvas.drawRoundRect(
        annotationX - (boxWidth / 2),
        bounds.bottom + footerOffset,
        annotationX + (boxWidth / 2),
        bounds.bottom + boxHeight + footerOffset,
        boxCornerRadius,
        boxCornerRadius,
        Paint().apply { color = NoomColor.lightGrey.toArgb() }
      )

      drawBoxTexts(context, annotation, boxWidth, boxHeight, annotationX, bounds)

      val formattedDate = annotation.date.toFormattedDate()
      // This mirrors the drawing paint so the date label can be centered under the box.
      val textWidth = Paint().apply {
        color = NoomColor.grey4.toArgb()
        typeface = fontUntitledSans
        textSize = dateLabelTextSize
        isAntiAlias = true
      }.measureText(formattedDate)

      context.canvas.drawText(
        formattedDate,
        annotationX - (textWidth / 2),
        bounds.bottom + footerOffset + boxHeight + boxToDateLabelSpacing,
        Paint().apply {
          color = NoomColor.grey4.toArgb()
          typeface = fontUntitledSans
          textSize = dateLabelTextSize
          isAntiAlias = true
        }
      )

      // Prominent annotations get no line or dot.
      if (annotation.style == AnnotationStyle.Default) {
        drawVerticalLine(context, annotation, bounds, annotationX)
      }
    }
  }
}
