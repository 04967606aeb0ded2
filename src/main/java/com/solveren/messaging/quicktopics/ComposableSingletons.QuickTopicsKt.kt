/*
 * Preview content that renders QuickTopicList with three fixed sample topics and a click handler
 * that does nothing.
 */
package com.solveren.messaging.quicktopics

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal val quickTopicListPreview: @Composable () -> Unit = {
  val QUICK_TOPICS = listOf("🚦 What do the colors mean?", "🍲 How do I log meals?", "📈 How is my weight loss zone calculated?")
  QuickTopicList(list = QUICK_TOPICS, onTopicClick = {})
}
