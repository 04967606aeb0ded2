/*
 * A composable lambda written as a class that draws one Material icon from a painter. The composer
 * and change-mask arguments are not used in the body.
 */
package com.solveren.ai.insights

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

internal class FeedbackButtonContent(
  private val icon: Painter,
  private val contentDescription: String
) : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    // The content description is the text that accessibility services read for this icon.
    Icon(painter = icon, contentDescription = contentDescription)
  }
}
