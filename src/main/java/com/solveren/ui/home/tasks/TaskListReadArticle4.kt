/*
 * Lets a fixed article be handed to onReadArticle, which takes any consumable content, passing the
 * article through unchanged.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.FixedArticleViewState

internal class TaskListReadArticle4(
  private val onReadArticle: (ConsumableContentViewState) -> Unit
) : (FixedArticleViewState) -> Unit {
  override fun invoke(it: FixedArticleViewState) {
    onReadArticle(it)
  }
}
