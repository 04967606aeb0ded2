/*
 * Captures one home item so that a no-argument invoke passes it to onClick.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.dataproviders.HomeItem

internal class TaskListItemClick16(
  private val onClick: (HomeItem) -> Unit,
  private val item: HomeItem
) : Function0<Unit> {
  override fun invoke() {
    onClick(item)
  }
}
