/*
 * Adapts a callback over home items so it accepts a fixed-content item, forwarding that same item
 * unchanged to onClick.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.viewstate.HomeItemViewState

internal class TaskListFixedContentClick3(
  private val onClick: (HomeItem) -> Unit
) : (HomeItemViewState.FixedContentSection.FixedContentItem) -> Unit {
  override fun invoke(it: HomeItemViewState.FixedContentSection.FixedContentItem) {
    onClick(it)
  }
}
