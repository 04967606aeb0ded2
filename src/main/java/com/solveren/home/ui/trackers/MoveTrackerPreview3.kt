/*
 * Provides medium content alpha through CompositionLocalProvider to an empty content lambda, so
 * this preview draws nothing and never calls MoveTracker.
 */
package com.solveren.home.ui.trackers

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object MoveTrackerPreview3 {
  @Composable
  operator fun invoke() {
    CompositionLocalProvider(
      LocalContentAlpha provides ContentAlpha.medium,
      content = {}
    )
  }
}
