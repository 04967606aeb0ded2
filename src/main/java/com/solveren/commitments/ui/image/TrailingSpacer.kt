/*
 * Draws a blank lazy list item whose width equals innerPadding.
 */
package com.solveren.commitments.ui.image

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class TrailingSpacer(private val innerPadding: Dp) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // The spacer sets no height, so it adds width to the row and nothing else.
    Spacer(Modifier.width(innerPadding))
  }
}
