/*
 * Renders the processing screen with a fixed blueberry quote and a close action that does nothing.
 */
package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.runtime.Composable

object `ComposableSingletonsProcessingScreenKt` {
  internal val `lambda$1989169764`: @Composable () -> Unit = {
    ProcessingScreen(
      quote = "The Native American culture was the first to popularize blueberries, using them for medicinal purposes and incorporating them into their cuisine.",
      onCloseClick = {}
    )
  }
}
