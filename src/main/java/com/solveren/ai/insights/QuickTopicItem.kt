/*
 * Renders one entry of a lazy list by looking up its index in a shared, untyped items list and
 * narrowing that entry to a quick topic. The click handler captures the store and the topic, and
 * it passes each tap on as an action.
 */
package com.solveren.ai.insights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Lazy list item content that shows a quick topic as an outlined button; tapping it sends the topic to the store.
 */
class QuickTopicItem(
  private val items: List<Any?>,
  private val store: Store<AiInsight.State, AiInsight.Action>
) : @Composable (LazyItemScope, Int, Composer?, Int) -> Unit {
  @Composable
  override fun invoke(lazyScope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
    // The cast throws ClassCastException if the entry at this index is not a QuickTopic, so every
    // entry in items must be a quick topic.
    val quickTopic = items[index] as ContextualInsight.QuickTopic
    OutlinedButton(
      onClick = { store.send(AiInsight.Action.QuickTopicTapped(quickTopic)) },
      shape = RoundedCornerShape(12.dp)
    ) {
      Text(
        text = quickTopic.text,
        color = NoomColor.almostBlack(),
        style = NoomTypography.p3
      )
    }
  }
}
