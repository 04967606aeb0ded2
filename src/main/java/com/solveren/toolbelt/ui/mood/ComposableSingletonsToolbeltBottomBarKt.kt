/*
 * Keeps two reusable composable lambdas: the bottom bar with a do-nothing click handler, and an
 * uppercased title label.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomTypography

internal object ComposableSingletonsToolbeltBottomBarKt {
  internal val lambda1067840613: @Composable () -> Unit = {
    ToolbeltBottomBar(onClick = {})
  }

  /**
   * The RowScope receiver lets this label be used as content inside a row.
   */
  internal val lambda1947553585: @Composable RowScope.() -> Unit = {
    Text(text = "More".uppercase(), style = NoomTypography.title)
  }
}
