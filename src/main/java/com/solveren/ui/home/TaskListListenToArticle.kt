/*
 * Callback that forwards an article's consumable content view state unchanged to the fragment's
 * listenToArticle.
 */
package com.solveren.ui.home

import com.solveren.home.viewstate.ConsumableContentViewState

private class TaskListListenToArticle(private val fragment : HomeFragment) :
  (ConsumableContentViewState) -> Unit {
  override fun invoke(article : ConsumableContentViewState) {
    fragment.listenToArticle(article)
  }
}
