/*
 * Wraps content in the Compass theme and then in a MaterialTheme that uses the Compass colors,
 * typography and shapes, with the background changed to off-white and onSurface to almost black.
 */
package com.solveren.fitnessworkouts.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.compassColors
import com.solveren.ui.compass.compassShapes
import com.solveren.ui.compass.compassTypography

@Composable
fun WorkoutTheme(content: @Composable () -> Unit) {
  CompassTheme {
    MaterialTheme(
      colors = compassColors.copy(background = NoomColor.offWhite, onSurface = NoomColor.almostBlack()),
      typography = compassTypography,
      shapes = compassShapes,
      content = content,
    )
  }
}
