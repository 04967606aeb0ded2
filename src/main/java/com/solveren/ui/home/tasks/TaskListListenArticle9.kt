/*
 * On invoke, casts the captured item to an article and passes its article field to
 * onListenToArticle; a non-article item throws ClassCastException.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.HomeItemViewState

internal class TaskListListenArticle9(
  private val onListenToArticle: (ConsumableContentViewState) -> Unit,
  private val item: HomeItem
) : Function0<Unit> {
  override fun invoke() {
    onListenToArticle((item as HomeItemViewState.Article).article)
  }
}
