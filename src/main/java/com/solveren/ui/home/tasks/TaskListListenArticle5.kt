/*
 * Lets a fixed article be handed to onListenToArticle, which takes any consumable content, passing
 * the article through unchanged.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.FixedArticleViewState

internal class TaskListListenArticle5(
  private val onListenToArticle: (ConsumableContentViewState) -> Unit
) : (FixedArticleViewState) -> Unit {
  override fun invoke(it: FixedArticleViewState) {
    onListenToArticle(it)
  }
}
