/*
 * A composable lambda object that yields one unchanging summary text on each invoke.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.runtime.Composable

private object PreviewSimpleItemWithSummaryAndWidgetSummary : @Composable () -> String {
  @Composable override fun invoke(): String = "Summary text"
}
