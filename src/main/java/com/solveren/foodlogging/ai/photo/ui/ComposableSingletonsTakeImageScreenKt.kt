/*
 * Holds stored composable lambdas that render take-image screens for a "Breakfast" view, each
 * passing an empty callback.
 */
package com.solveren.foodlogging.ai.photo.ui

import androidx.compose.runtime.Composable
import com.solveren.foodlogging.ai.photo.ScreenView

internal object `ComposableSingletonsTakeImageScreenKt` {
  internal val `lambda$159233530`: @Composable () -> Unit =
      {
        FreemiumTakeImageScreen(ScreenView.TakeImageView("Breakfast", true), {})
      }

  /**
   * The regular variant passes false where the freemium one passes true.
   */
  internal val `lambda$-726978886`: @Composable () -> Unit =
      {
        TakeImageScreen(ScreenView.TakeImageView("Breakfast", false), {})
      }
}
