/*
 * Describes a standalone curriculum item for display, with optional image URL and label; status
 * defaults to available, listening to false.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import java.net.URI

data class StandaloneContentViewState(
  override val item: CurriculumItem,
  override val status: CurriculumItemState.Status = CurriculumItemState.Status.Available,
  override val isListening: Boolean = false,
  val imageUrl: URI?,
  val label: String?
) : ConsumableContentViewState {

  /**
   * Fixed at construction from status.
   */
  val isCompleted = status == CurriculumItemState.Status.Completed
}
