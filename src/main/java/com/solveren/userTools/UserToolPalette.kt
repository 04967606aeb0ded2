/*
 * Holds six Material colors and a light flag for a user tool, and turns them into a Compose
 * Material Colors value by copying a template whose slots are all Color.Unspecified.
 */
package com.solveren.userTools

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class UserToolPalette(
  val primary: Color, val onPrimary: Color,
  val secondary: Color, val onSecondary: Color,
  val surface: Color, val onSurface: Color,
  val isLight: Boolean = true
) {
  // Unset slots keep the values of emptyColors.
  @get:Composable val composeColors: Colors by lazy {
    // Built once per palette instance on first read, then cached by lazy. Variant, background and
    // error slots stay unspecified, so for example primaryVariant is always Color.Unspecified.
    emptyColors.copy(
      primary = primary,
      secondary = secondary,
      surface = surface,
      onPrimary = onPrimary,
      onSecondary = onSecondary,
      onSurface = onSurface,
      isLight = isLight)
  }
}

/**
 * Every slot unspecified, so a palette's Colors carries only the slots the palette sets.
 */
private val emptyColors = Colors(
  primary = Color.Unspecified,
  primaryVariant = Color.Unspecified,
  secondary = Color.Unspecified,
  secondaryVariant = Color.Unspecified,
  background = Color.Unspecified,
  surface = Color.Unspecified,
  error = Color.Unspecified,
  onPrimary = Color.Unspecified,
  onSecondary = Color.Unspecified,
  onBackground = Color.Unspecified,
  onSurface = Color.Unspecified,
  onError = Color.Unspecified,
  isLight = true,
)
