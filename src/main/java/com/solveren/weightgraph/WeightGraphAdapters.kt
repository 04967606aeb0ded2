/*
 * Chart styles for the weight graph: measured weights, a projection line with its fill, highlight
 * point and outline, a goal line with a two-layer goal marker, and a current-pace fill. Several
 * styles are copies of a base style with a few fields changed, so editing a base style also
 * changes its copies.
 */
package com.solveren.weightgraph

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.solveren.charts.Interpolation
import com.solveren.charts.LineStyle
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.light
import com.solveren.ui.compass.NoomColor

/**
 * Base style for selectedWeightStyle and weightAnnotationBackgroundStyle, which are copies of it,
 * so line and colour changes here carry over to them.
 */
internal val weightMeasurementsLineStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    lineColor = NoomColor.lagoon.light,
    lineWidth = 2.dp,
    pointSize = 10.dp,
    pointColor = NoomColor.lagoon.light,
    fillColors = emptyList(),
  )

/**
 * Zero point size and a transparent point colour leave only the line visible.
 */
internal val medProjectionLineStyle =
  LineStyle(
    lineColor = NoomColor.lagoon,
    lineWidth = 2.dp,
    pointSize = 0.dp,
    pointColor = Color.Transparent,
    fillColors = emptyList(),
  )
/**
 * A zero-width transparent line leaves only the two-colour fill visible.
 */
internal val medProjectionFillStyle =
  LineStyle(
    lineColor = Color.Transparent,
    lineWidth = 0.dp,
    pointSize = 0.dp,
    pointColor = Color.Transparent,
    fillColors = listOf(NoomColor.stream, NoomColor.white),
  )

/**
 * No visible line, only a 16dp point.
 */
internal val medProjectionHighlightStyle =
  LineStyle(
    lineColor = Color.Transparent,
    lineWidth = 0.dp,
    pointSize = 16.dp,
    pointColor = NoomColor.tarocco,
    fillColors = emptyList(),
  )

/**
 * Always 4dp larger than the highlight (16 + 4 = 20dp) because it is computed from the highlight's
 * size.
 */
internal val medProjectionOutlineStyle =
  medProjectionHighlightStyle.copy(pointSize = medProjectionHighlightStyle.pointSize + 4.dp, pointColor = NoomColor.white)

internal val goalLineStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    lineColor = NoomColor.gold,
    lineWidth = 2.dp,
    pointSize = 0.dp,
    pointColor = NoomColor.gold,
    fillColors = emptyList(),
  )

/**
 * The outer goal point is 16dp and the inner one 10dp, so a shared centre leaves a 3dp ring.
 */
internal val goalOuterPointStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    lineColor = NoomColor.yolk,
    lineWidth = 0.dp,
    pointSize = 16.dp,
    pointColor = NoomColor.yolk,
    fillColors = emptyList(),
  )

internal val goalInnerPointStyle =
  LineStyle(
    false,
    false,
    false,
    interpolation = Interpolation.Linear,
    lineColor = NoomColor.tarocco,
    lineWidth = 0.dp,
    pointSize = 10.dp,
    pointColor = NoomColor.tarocco,
    fillColors = emptyList(),
  )

/**
 * Fill only, with no visible line or points.
 */
internal val currentPaceFillStyle =
  LineStyle(
    lineColor = Color.Transparent,
    lineWidth = 0.dp,
    pointSize = 0.dp,
    pointColor = Color.Transparent,
    fillColors = listOf(NoomColor.offWhite)
  )

/**
 * Double the 10dp measurement point size.
 */
internal val selectedWeightStyle = weightMeasurementsLineStyle.copy(pointSize = 20.dp)

/**
 * No visible line, only points.
 */
internal val weightAnnotationBackgroundStyle = weightMeasurementsLineStyle.copy(lineColor=Color.Transparent, lineWidth = 0.dp, pointSize = 2.gp, pointColor = NoomColor.yolk.light)
