/*
 * Supplies the body of an animated-visibility block that draws a toast and, once a set delay has
 * passed, sends the store an action to hide it. The class is itself the composable lambda, so its
 * constructor carries everything the body needs.
 */
package com.solveren.ai.insights

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solveren.tea.Store
import kotlinx.coroutines.delay

internal class AiInsightToastContent(
  private val toastModifier: Modifier,
  private val message: String,
  private val iconRes: Int?,
  private val backgroundColor: Color?,
  private val dismissDelay: Long,
  private val store: Store<AiInsight.State, AiInsight.Action>
) : @Composable (AnimatedVisibilityScope, Composer, Int) -> Unit {
  @Composable
  override fun invoke(
    visibilityScope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int
  ) {
    Toast(
      modifier = toastModifier,
      message = message,
      iconRes = iconRes,
      color = backgroundColor
    )
    // Hide the toast once the dismiss delay has elapsed
    LaunchedEffect(Unit) {
      // The effect is keyed on Unit, so the wait starts once when this content enters composition.
      // It is cancelled if the content leaves before the delay ends, and later recompositions do
      // not restart it.
      delay(dismissDelay)
      store.send(AiInsight.Action.HideInsightToast)
    }
  }
}
