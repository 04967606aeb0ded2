/*
 * Holds two private composables showing CloseIconButton with a no-op click handler; the first
 * omits tint, so the parameter's default applies.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

private val lambda969994168: @Composable () -> Unit =
  {
  CloseIconButton(
    onClick = {},
  )
}


// Same button with a white tint.
private val lambda1590854606: @Composable () -> Unit = {
  CloseIconButton(
    onClick = {},
    tint = NoomColor.white,
  )
}
