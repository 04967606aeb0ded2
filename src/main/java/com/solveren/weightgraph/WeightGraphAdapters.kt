package com.solveren.weightgraph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.solveren.charts.Interpolation
import com.solveren.charts.LineStyle
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.light
import com.solveren.ui.compass.NoomColor

internal val weightMeasurementsLineStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    strokeColor = NoomColor.lagoon.light,
    strokeWidth = 2.dp,
    pointSize = 10.dp,
    fillColor = NoomColor.lagoon.light,
    gradient = emptyList(),
  )

internal val medProjectionLineStyle =
  LineStyle(
    strokeColor = NoomColor.lagoon,
    strokeWidth = 2.dp,
    highlightStrokeWidth = 4.dp,
    highlightRadius = 4.dp,
    pointSize = 0.dp,
    fillColor = Color.Transparent,
    gradient = emptyList(),
  )
/**
 * Stroke, points and fill are invisible, so only the stream-to-white gradient carries colour.
 */
internal val medProjectionFillStyle =
  LineStyle(
    strokeColor = Color.Transparent,
    strokeWidth = 0.dp,
    pointSize = 0.dp,
    fillColor = Color.Transparent,
    gradient = listOf(NoomColor.stream, NoomColor.white),
  )

internal val medProjectionHighlightStyle =
  LineStyle(
    strokeColor = Color.Transparent,
    strokeWidth = 0.dp,
    pointSize = 16.dp,
    fillColor = NoomColor.tarocco,
    gradient = emptyList(),
  )

/**
 * Derived from the highlight so it stays 4dp larger: 16 + 4 = 20dp, leaving a 2dp white rim on
 * each side when the two are stacked.
 */
internal val medProjectionOutlineStyle =
  medProjectionHighlightStyle.copy(pointSize = medProjectionHighlightStyle.pointSize + 4.dp, fillColor = NoomColor.white)

internal val goalLineStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    strokeColor = NoomColor.gold,
    strokeWidth = 2.dp,
    highlightStrokeWidth = 4.dp,
    highlightRadius = 4.dp,
    pointSize = 0.dp,
    fillColor = NoomColor.gold,
    gradient = emptyList(),
  )

internal val goalOuterPointStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    strokeColor = NoomColor.yolk,
    strokeWidth = 0.dp,
    pointSize = 16.dp,
    fillColor = NoomColor.yolk,
    gradient = emptyList(),
  )

/**
 * 10dp inside the 16dp outer point, so 3dp of yolk shows around it when both are drawn at one
 * spot.
 */
internal val goalInnerPointStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    strokeColor = NoomColor.tarocco,
    strokeWidth = 0.dp,
    pointSize = 10.dp,
    fillColor = NoomColor.tarocco,
    gradient = emptyList(),
  )

internal val currentPaceFillStyle =
  LineStyle(
    strokeColor = Color.Transparent,
    strokeWidth = 0.dp,
    pointSize = 0.dp,
    fillColor = Color.Transparent,
    gradient = listOf(NoomColor.offWhite)
  )

/**
 * Copying keeps colours in step with the measurement line; 20dp doubles the 10dp point.
 */
internal val selectedWeightStyle = weightMeasurementsLineStyle.copy(pointSize = 20.dp)

/**
 * Stroke is removed so only the yolk.light fill shows.
 */
internal val weightAnnotationBackgroundStyle = weightMeasurementsLineStyle.copy(strokeColor=Color.Transparent, strokeWidth = 0.dp, pointSize = 2.gp, fillColor = NoomColor.yolk.light)
