/*
 * Forwards standalone content unchanged to onReadArticle, which accepts any consumable content,
 * each time it is invoked with it.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.viewstate.ConsumableContentViewState
import com.solveren.home.viewstate.StandaloneContentViewState

internal class TaskListReadStandalone6(
  private val onReadArticle: (ConsumableContentViewState) -> Unit
) : (StandaloneContentViewState) -> Unit {
  override fun invoke(it: StandaloneContentViewState) {
    onReadArticle(it)
  }
}
