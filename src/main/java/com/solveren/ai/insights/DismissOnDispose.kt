/*
 * Disposal result for a DisposableEffect: when the effect leaves composition, it tells the store
 * the insight was dismissed.
 */
package com.solveren.ai.insights

import androidx.compose.runtime.DisposableEffectResult
import com.solveren.tea.Store

class DismissOnDispose(
  private val store: Store<AiInsight.State, AiInsight.Action>
) : DisposableEffectResult {
  override fun dispose() {
    store.send(AiInsight.Action.Dismissed)
  }
}
