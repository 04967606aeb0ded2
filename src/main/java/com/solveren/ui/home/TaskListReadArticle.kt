/*
 * Callback that forwards an article's consumable content view state unchanged to the fragment's
 * readArticle.
 */
package com.solveren.ui.home

import com.solveren.home.viewstate.ConsumableContentViewState

private class TaskListReadArticle(private val fragment : HomeFragment) :
  (ConsumableContentViewState) -> Unit {
  override fun invoke(article : ConsumableContentViewState) {
    fragment.readArticle(article)
  }
}
