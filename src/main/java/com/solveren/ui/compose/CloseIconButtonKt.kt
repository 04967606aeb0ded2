package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

private val lambda969994168: @Composable () -> Unit =
  ComposableLambdaInstance(
    969994168,
    false,
  ) {
  // onClick is a no-op, and the tint parameter is omitted, so its default value applies.
  CloseIconButton(
    onClick = {},
  )
}


// Same button with a white tint.
private val lambda1590854606: @Composable () -> Unit = ComposableLambdaInstance(
  1590854606,
  false,
) {
  CloseIconButton(
    onClick = {},
    tint = NoomColor.white,
  )
}
