/*
 * Holds stored composable lambdas showing the ingredient-change toast, once with a check icon and
 * once tinted cinnamon, plus two more that each place one of them inside a Surface.
 */
package com.solveren.foodlogging.ai.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor

internal object `ComposableSingletonsToastMessageKt` {
  internal val `lambda$-1414377863`: @Composable () -> Unit =
      {
        ToastMessage(message = stringResource(R.string.voice_change_ingredient_toast_message),
            icon = R.drawable.food_logging_check)
      }

  internal val `lambda$-1682814675`: @Composable () -> Unit =
      {
        ToastMessage(message = stringResource(R.string.voice_change_ingredient_toast_message),
            color = NoomColor.cinnamon)
      }

  /**
   * Reads the icon toast lambda only when invoked and uses it as the Surface content.
   */
  internal val `lambda$1954810685`: @Composable () -> Unit =
      {
        Surface(content = `lambda$-1414377863`)
      }

  /**
   * Same wrapping, for the cinnamon-tinted toast.
   */
  internal val `lambda$-888412439`: @Composable () -> Unit =
      {
        Surface(content = `lambda$-1682814675`)
      }
}
