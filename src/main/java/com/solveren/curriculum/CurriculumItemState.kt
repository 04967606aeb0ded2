/*
 * Pairs a curriculum item with its locked, available or completed status.
 */
package com.solveren.curriculum

data class CurriculumItemState(
    val item: CurriculumItem,
    val status: Status,
) {
  enum class Status {
    Locked,
    Available,
    Completed,
  }
}
